/*
 * A list entry: required id, optional type, and optional doc holding a typename and an episode
 * preview.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ListEpisodeItem(
  val id: String,
  val type: String?,
  val doc: Doc?,
) : Fragment.Data {
  data class Doc(
    val __typename: String,
    val episodePreview: EpisodePreview,
  )
}
