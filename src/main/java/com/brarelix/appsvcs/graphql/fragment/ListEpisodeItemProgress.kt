/*
 * Holds a list entry's typename, id and optional doc, which wraps the EpisodePreviewProgress
 * fragment.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ListEpisodeItemProgress(
  val __typename: String,
  val id: String,
  val doc: Doc?
) : Fragment.Data {
  data class Doc(
    val __typename: String,
    val episodePreviewProgress: EpisodePreviewProgress
  )
}
