/*
 * Holds a continue-watching entry as fragment data: a required id with optional title, flags,
 * series and episode references, duration, credits start time, progress position and images.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ContinueWatchingItem(
  val id: String,
  val title: String?,
  val isBehindWall: Boolean?,
  val videoType: String?,
  val programId: String?,
  val series: Series?,
  val episode: Episode?,
  val duration: Int?,
  val endCreditsStartTime: Double?,
  val progress: Progress?,
  val images: Images?,
) : Fragment.Data {
  data class Series(
    val id: String,
    val title: String?,
  )

  data class Episode(
    val id: String,
    val title: String?,
    val tvSeasonNumber: Int?,
    val tvSeasonEpisodeNumber: Int?,
  )

  data class Progress(
    val position: Double?,
  )

  /**
   * Keeps the __typename beside the ImagesPreview fragment data it wraps.
   */
  data class Images(
    val __typename: String,
    val imagesPreview: ImagesPreview,
  )
}
