/*
 * Same shape as the list entry, but doc carries a preview variant under episodePreviewNoProgress.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ListEpisodeItemNoProgress(
  val id: String,
  val type: String?,
  val doc: Doc?,
) : Fragment.Data {
  data class Doc(
    val __typename: String,
    val episodePreviewNoProgress: EpisodePreviewNoProgress,
  )
}
