/*
 * Holds one GraphQL fragment's result as an immutable tree of data classes, usable wherever Apollo
 * expects Fragment.Data; it has no logic, so nothing here constrains call order.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.brarelix.appsvcs.graphql.type.ProgramType
import com.apollographql.apollo3.api.Fragment

data class EpisodeDetailsNoProgress(
  val id: String,
  val title: String?,
  val seriesId: String?,
  val shortDescription: String?,
  val longDescription: String?,
  val description: String?,
  val tvSeasonNumber: Int?,
  val genres: List<String?>?,
  val tvSeasonEpisodeNumber: Int?,
  val programType: ProgramType?,
  val series: Series?,
  val sponsorLogo: SponsorLogo?,
  val displayMetadata: DisplayMetadata?,
  val images: Images1?,
  val summary: Summary?,
  val primaryVideo: PrimaryVideo?,
  val previewVideo: PreviewVideo?,
  val clips: List<Clip?>?
) : Fragment.Data {
  data class Series(
    val id: String,
    val title: String?,
    val images: Images?
  )

  /**
   * Used only by Series.images, while the top-level images field uses the identically shaped
   * Images1, so the two are not interchangeable types.
   */
  data class Images(
    val __typename: String,
    val imagesPreview: ImagesPreview
  )

  /**
   * Unlike most fields here, both values are non-null.
   */
  data class SponsorLogo(
    val img: String,
    val text: String
  )

  data class DisplayMetadata(
    val pubDateMsg: String?,
    val seasonEpisode: String?,
    val callToAction: String?
  )

  data class Images1(
    val __typename: String,
    val imagesPreview: ImagesPreview
  )

  data class Summary(
    val episodesFrontWall: Int?
  )

  /**
   * Pairs the __typename with the reusable VideoDetailsBase fragment, the same shape as
   * PreviewVideo.
   */
  data class PrimaryVideo(
    val __typename: String,
    val videoDetailsBase: VideoDetailsBase
  )

  data class PreviewVideo(
    val __typename: String,
    val videoDetailsBase: VideoDetailsBase
  )

  /**
   * Clips carry only an id.
   */
  data class Clip(
    val id: String
  )
}
