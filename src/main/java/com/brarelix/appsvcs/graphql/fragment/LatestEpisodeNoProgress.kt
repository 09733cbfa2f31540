/*
 * Holds the parsed LatestEpisodeNoProgress fragment, with its own __typename and optional
 * primaryVideo, and the base and video fragment data nested as separate values.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class LatestEpisodeNoProgress(
  public val __typename: String,
  public val primaryVideo: PrimaryVideo?,
  public val latestEpisodeBase: com.brarelix.appsvcs.graphql.fragment.LatestEpisodeBase,
) : Fragment.Data {
  public data class PrimaryVideo(
    public val __typename: String,
    public val latestEpisodeVideo: com.brarelix.appsvcs.graphql.fragment.LatestEpisodeVideo,
  )
}
