/*
 * Describes a listing that is now playing: its id, optional start and end times as integers, and
 * an optional program. The program carries __typename plus nullable onMovie, onSpecial and
 * onEpisode members, each wrapping the shared NowPlayingProgramDetails. The episode form adds
 * season and episode numbers and series details.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class NowPlayingListing(
  val id: String,
  val startTime: Int?,
  val endTime: Int?,
  val program: Program?,
) : Fragment.Data {
  data class OnEpisode(
    val __typename: String,
    val seriesId: String?,
    val tvSeasonEpisodeNumber: Int?,
    val tvSeasonNumber: Int?,
    val series: Series?,
    val nowPlayingProgramDetails: NowPlayingProgramDetails,
  )

  data class OnMovie(
    val __typename: String,
    val nowPlayingProgramDetails: NowPlayingProgramDetails,
  )

  data class OnSpecial(
    val __typename: String,
    val nowPlayingProgramDetails: NowPlayingProgramDetails,
  )

  data class Program(
    val __typename: String,
    val onMovie: OnMovie?,
    val onSpecial: OnSpecial?,
    val onEpisode: OnEpisode?,
  )

  data class Series(
    val id: String,
    val title: String?,
    val analyticsTitle: String?,
  )
}
