/*
 * Holds a series preview fragment result, nesting the base fragment's fields and an optional
 * latest episode that wraps the LatestEpisode fragment.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class SeriesPreview(
  public val __typename: String,
  public val latestEpisode: LatestEpisode?,
  public val seriesPreviewBase: SeriesPreviewBase,
) : Fragment.Data {
  public data class LatestEpisode(
    public val __typename: String,
    public val latestEpisode: com.brarelix.appsvcs.graphql.fragment.LatestEpisode,
  )
}
