/*
 * Holds a video's VideoDetailsWithEpisode fragment data. Only id is required; every other property
 * may be null, and so may the elements of each list. The nested classes hold small sub-objects:
 * Episode and Progress pair a type name with the EpisodePreview or Progress fragment, while
 * Series, Movie and Special each require their own id.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class VideoDetailsWithEpisode(
  val id: String,
  val title: String?,
  val description: String?,
  val createdAt: Double?,
  val updatedAt: Double?,
  val availableDate: Double?,
  val expirationDate: Double?,
  val rating: String?,
  val chapters: List<Chapter?>?,
  val series: Series?,
  val episode: Episode?,
  val progress: Progress?,
  val secondaryProgramId: List<String?>?,
  val analyticsMediaTitle: String?,
  val analyticsVideoCategory: String?,
  val seriesId: String?,
  val programId: String?,
  val isAudioOnly: Boolean?,
  val isBehindWall: Boolean?,
  val isEmbeddable: Boolean?,
  val isFastFollow: Boolean?,
  val isHD: Boolean?,
  val isLongForm: Boolean?,
  val mrssLengthType: String?,
  val network: String?,
  val originalAirDate: Double?,
  val tvNtvMix: String?,
  val clipType: String?,
  val videoType: String?,
  val omnitureTag: String?,
  val publicUrl: String?,
  val duration: Int?,
  val endCreditsStartTime: Double?,
  val images: Images?,
  val subRatings: List<String?>?,
  val authenticationStartDate: Double?,
  val authenticationEndDate: Double?,
  val canonical: String?,
  val displayMetadata: DisplayMetadata?,
  val tvSeasonNumber: Int?,
  val tvSeasonEpisodeNumber: Int?,
  val supplierName: String?,
  val categories: List<String?>?,
  val genres: List<String?>?,
  val restrictionId: Int?,
  val isClosedCaption: Boolean?,
  val amazonA9Genres: List<String?>?,
  val special: Special?,
  val movie: Movie?,
  val vdsEnabled: Boolean?,
) : Fragment.Data {
  // A chapter keeps only an optional start time, and the chapters list may itself hold null
  // entries.
  data class Chapter(
    val startTime: Double?,
  )

  data class DisplayMetadata(
    val originalAirDateMsg: String?,
  )

  // Episode pairs a type name with the EpisodePreview fragment data, and both are required once
  // the episode object exists.
  data class Episode(
    val __typename: String,
    val episodePreview: EpisodePreview,
  )

  // Images holds only an optional Sizes object, whose three image strings are each nullable.
  data class Images(
    val sizes: Sizes?,
  )

  data class Movie(
    val id: String,
  )

  // The property type is fully qualified because this nested class, also named Progress, would
  // otherwise shadow the top-level Progress fragment type.
  data class Progress(
    val __typename: String,
    val progress: com.brarelix.appsvcs.graphql.fragment.Progress,
  )

  data class Series(
    val id: String,
    val title: String?,
  )

  data class Sizes(
    val priorityFeature16x9: String?,
    val video16x9: String?,
    val noTitle16x9: String?,
  )

  data class Special(
    val id: String,
  )
}
