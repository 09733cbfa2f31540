/*
 * Holds a parsed series list item with progress: its typename, id and an optional doc that wraps
 * the progress preview.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ListSeriesItemProgress(
  public val __typename: String,
  public val id: String,
  public val doc: Doc?
) : Fragment.Data {
  data class Doc(
    public val __typename: String,
    public val seriesPreviewProgress: SeriesPreviewProgress
  )
}
