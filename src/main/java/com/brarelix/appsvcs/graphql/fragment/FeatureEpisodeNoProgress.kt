/*
 * Holds a typename, an optional doc and FeatureEpisodeBase fields; Doc carries
 * EpisodePreviewNoProgress.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureEpisodeNoProgress(
  val __typename: String,
  val doc: Doc?,
  val featureEpisodeBase: FeatureEpisodeBase
) : Fragment.Data {
  data class Doc(
    val __typename: String,
    val episodePreviewNoProgress: EpisodePreviewNoProgress
  )
}
