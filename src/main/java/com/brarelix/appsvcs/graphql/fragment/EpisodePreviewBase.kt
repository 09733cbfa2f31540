/*
 * Models an episode preview from a GraphQL fragment as immutable data classes implementing
 * Apollo's Fragment.Data, with nested types for series, display text, images and sponsor logo.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.brarelix.appsvcs.graphql.type.ProgramType
import com.apollographql.apollo3.api.Fragment

data class EpisodePreviewBase(
  val id: String,
  val title: String?,
  val programType: ProgramType?,
  val tvSeasonNumber: Int?,
  val tvSeasonEpisodeNumber: Int?,
  val genres: List<String?>?,
  val series: Series?,
  val shortDescription: String?,
  val longDescription: String?,
  val description: String?,
  val displayMetadata: DisplayMetadata?,
  val images: Images1?,
  val sponsorLogo: SponsorLogo?
) : Fragment.Data {
  data class Series(
    val id: String,
    val title: String?,
    val images: Images?
  )

  /**
   * Images (under Series) and Images1 (on the episode) share a shape but are distinct,
   * non-interchangeable types.
   */
  data class Images(
    val __typename: String,
    val imagesPreview: ImagesPreview
  )

  data class Images1(
    val __typename: String,
    val imagesPreview: ImagesPreview
  )

  data class DisplayMetadata(
    val pubDateMsg: String?,
    val seasonEpisode: String?,
    val callToAction: String?
  )

  data class SponsorLogo(
    val img: String,
    val text: String
  )
}
