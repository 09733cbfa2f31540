/*
 * Holds an episode fragment result: its GraphQL type name, an optional doc with an episode
 * preview, and the shared base fields.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureEpisode(
  val __typename: String,
  val doc: Doc?,
  val featureEpisodeBase: FeatureEpisodeBase,
) : Fragment.Data {
  data class Doc(
    val __typename: String,
    val episodePreview: EpisodePreview,
  )
}
