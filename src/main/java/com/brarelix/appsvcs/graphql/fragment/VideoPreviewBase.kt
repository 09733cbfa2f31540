/*
 * Holds one video preview as immutable values and implements Apollo's Fragment.Data, so it can
 * serve as a fragment's data. Nested classes mirror the nesting of the preview's related series,
 * movie, special and episode.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class VideoPreviewBase(
  val id: String,
  val secondaryProgramId: List<String?>?,
  val title: String?,
  val videoType: String?,
  val duration: Int?,
  val genres: List<String?>?,
  val description: String?,
  val endCreditsStartTime: Double?,
  val images: Images?,
  val displayMetadata: DisplayMetadata?,
  val series: Series?,
  val movie: Movie?,
  val special: Special?,
  val tvSeasonNumber: Int?,
  val tvSeasonEpisodeNumber: Int?,
  val episode: Episode?,
  val isBehindWall: Boolean?,
  val isClosedCaption: Boolean?,
  val network: String?,
  val originalAirDate: Double?,
  val expirationDate: Double?,
  val isLongForm: Boolean?,
) : Fragment.Data {
  /**
   * The five image classes share one shape, and each is referenced from a single parent: this one
   * from the preview, Images1 through Images4 from Series, Movie, Special and Episode. Because
   * they are distinct data classes, equal contents in two of them still do not compare equal.
   */
  data class Images(
    val __typename: String,
    val imagesPreview: ImagesPreview,
  )

  data class Images1(
    val __typename: String,
    val imagesPreview: ImagesPreview,
  )

  data class Images2(
    val __typename: String,
    val imagesPreview: ImagesPreview,
  )

  data class Images3(
    val __typename: String,
    val imagesPreview: ImagesPreview,
  )

  data class Images4(
    val __typename: String,
    val imagesPreview: ImagesPreview,
  )

  data class Series(
    val id: String,
    val title: String?,
    val images: Images1?,
  )

  data class Movie(
    val id: String,
    val images: Images2?,
  )

  data class Special(
    val id: String,
    val images: Images3?,
  )

  data class DisplayMetadata(
    val seasonEpisode: String?,
    val durationSkipSecs: String?,
    val callToAction: String?,
  )

  /**
   * A narrower variant of DisplayMetadata, used only by Episode, carrying seasonEpisode alone.
   */
  data class DisplayMetadata1(
    val seasonEpisode: String?,
  )

  data class Episode(
    val id: String,
    val title: String?,
    val images: Images4?,
    val displayMetadata: DisplayMetadata1?,
    val sponsorLogo: SponsorLogo?,
  )

  /**
   * Unlike most fields here, both values are non-null, so a SponsorLogo always has an image and
   * text.
   */
  data class SponsorLogo(
    val img: String,
    val text: String,
  )

}
