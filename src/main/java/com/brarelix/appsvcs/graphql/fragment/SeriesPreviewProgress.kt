/*
 * Holds a series id with an optional latest episode. That episode's optional primary video carries
 * optional progress as nullable position and runtime Doubles, and each level has its own
 * __typename and id.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class SeriesPreviewProgress(
  val __typename: String,
  val id: String,
  val latestEpisode: LatestEpisode?,
) : Fragment.Data {
  data class LatestEpisode(
    val __typename: String,
    val id: String,
    val primaryVideo: PrimaryVideo?,
  )

  data class PrimaryVideo(
    val __typename: String,
    val id: String,
    val progress: Progress?,
  )

  data class Progress(
    val __typename: String,
    val id: String,
    val position: Double?,
    val runtime: Double?,
  )
}
