/*
 * Holds a typename and an optional doc carrying EpisodePreviewProgress fields.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureEpisodeProgress(
  val __typename: String,
  val doc: Doc?
) : Fragment.Data {
  data class Doc(
    val __typename: String,
    val episodePreviewProgress: EpisodePreviewProgress
  )
}
