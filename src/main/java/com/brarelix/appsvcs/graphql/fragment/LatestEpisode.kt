/*
 * Typed result for a latest episode: an optional primary video carrying optional progress position
 * and runtime, plus base episode fields held as a nested fragment.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class LatestEpisode(
  val __typename: String,
  val primaryVideo: PrimaryVideo?,
  val latestEpisodeBase: LatestEpisodeBase
) : Fragment.Data {
  data class PrimaryVideo(
    val __typename: String,
    val progress: Progress?,
    val latestEpisodeVideo: LatestEpisodeVideo
  )

  data class Progress(
    val id: String,
    val position: Double?,
    val runtime: Double?
  )
}
