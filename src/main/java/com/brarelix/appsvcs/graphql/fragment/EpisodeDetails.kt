/*
 * Holds an episode's details as fragment data, with a required id and every other top-level field
 * nullable, including the nested series, images, video and clip shapes.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.brarelix.appsvcs.graphql.type.ProgramType
import com.apollographql.apollo3.api.Fragment

data class EpisodeDetails(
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
  val clips: List<Clip?>?,
) : Fragment.Data {
  /**
   * The series carries its own images, typed Images, separate from the episode's top-level images
   * of type Images1.
   */
  data class Series(
    val id: String,
    val title: String?,
    val images: Images?,
  )

  data class Images(
    val __typename: String,
    val imagesPreview: ImagesPreview,
  )

  data class DisplayMetadata(
    val pubDateMsg: String?,
    val seasonEpisode: String?,
    val callToAction: String?,
  )

  data class Images1(
    val __typename: String,
    val imagesPreview: ImagesPreview,
  )

  data class Summary(
    val episodesFrontWall: Int?,
  )

  /**
   * PrimaryVideo and PreviewVideo have the same shape: a __typename plus VideoDetails fragment
   * data.
   */
  data class PrimaryVideo(
    val __typename: String,
    val videoDetails: VideoDetails,
  )

  data class PreviewVideo(
    val __typename: String,
    val videoDetails: VideoDetails,
  )

  /**
   * Unlike most nested fields, both img and text are non-null here.
   */
  data class SponsorLogo(
    val img: String,
    val text: String,
  )

  data class Clip(
    val id: String,
  )
}
