/*
 * Holds one carousel feature item as Apollo fragment data: top-level display fields plus an
 * optional linked document in doc. Doc carries the __typename and one nullable property for each
 * content kind. Callers read whichever of onSeries, onSpecial, onMovie, onScreens, onEpisode or
 * onLiveChannels_Channel is non-null. The numbered Images, PrimaryVideo and DisplayMetadata
 * classes repeat the same shape for each branch, so code that handles images must accept each of
 * them as a separate type. All the classes are immutable data classes with no methods of their
 * own.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Only clickThroughTargetType is non-null among the top-level fields; every other field, doc
 * included, needs a null check.
 */
data class FeatureCarousel(
  val title: String?,
  val label: String?,
  val callToAction: String?,
  val shortDescription: String?,
  val clickThroughTargetType: String,
  val description: String?,
  val imageMobileUrl: String?,
  val imageUrl: String?,
  val logoUrl: String?,
  val sponsorLogo: String?,
  val sponsorLogoText: String?,
  val url: String?,
  val doc: Doc?
) : Fragment.Data {
  /**
   * __typename is non-null and can be compared directly instead of testing each branch property
   * for null.
   */
  data class Doc(
    val __typename: String,
    val onSeries: OnSeries?,
    val onSpecial: OnSpecial?,
    val onMovie: OnMovie?,
    val onScreens: OnScreens?,
    val onEpisode: OnEpisode?,
    val onLiveChannels_Channel: OnLiveChannels_Channel?
  )

  data class OnSeries(
    val id: String,
    val title: String?,
    val isBehindWall: Boolean?,
    val shortDescription: String?,
    val description: String?,
    val longDescription: String?,
    val images: Images?,
    val displayMetadata: DisplayMetadata?
  )

  data class Images(
    val __typename: String,
    val imagesPreview: ImagesPreview
  )

  data class DisplayMetadata(
    val episodeCount: String?
  )

  data class OnSpecial(
    val id: String,
    val title: String?,
    val shortDescription: String?,
    val description: String?,
    val longDescription: String?,
    val images: Images1?,
    val primaryVideo: PrimaryVideo?
  )

  data class Images1(
    val __typename: String,
    val imagesPreview: ImagesPreview
  )

  data class PrimaryVideo(
    val __typename: String,
    val videoPreviewBase: VideoPreviewBase
  )

  data class OnMovie(
    val id: String,
    val title: String?,
    val shortDescription: String?,
    val description: String?,
    val longDescription: String?,
    val images: Images2?,
    val primaryVideo: PrimaryVideo1?
  )

  data class Images2(
    val __typename: String,
    val imagesPreview: ImagesPreview
  )

  data class PrimaryVideo1(
    val __typename: String,
    val videoPreviewBase: VideoPreviewBase
  )

  data class OnScreens(
    val id: String,
    val title: String?,
    val slug: String?
  )

  /**
   * Unlike the top-level sponsorLogo string, sponsorLogo here is an object whose img and text are
   * both non-null once the object exists.
   */
  data class OnEpisode(
    val id: String,
    val title: String?,
    val sponsorLogo: SponsorLogo?,
    val displayMetadata: DisplayMetadata1?,
    val tvSeasonNumber: Int?,
    val tvSeasonEpisodeNumber: Int?,
    val seriesId: String?,
    val images: Images3?,
    val primaryVideo: PrimaryVideo2?,
    val series: Series?
  )

  data class SponsorLogo(
    val img: String,
    val text: String
  )

  data class DisplayMetadata1(
    val seasonEpisode: String?
  )

  data class Images3(
    val __typename: String,
    val imagesPreview: ImagesPreview
  )

  data class PrimaryVideo2(
    val __typename: String,
    val videoPreviewBase: VideoPreviewBase
  )

  data class Series(
    val id: String,
    val title: String?,
    val isBehindWall: Boolean?,
    val images: Images4?
  )

  data class Images4(
    val __typename: String,
    val imagesPreview: ImagesPreview
  )

  /**
   * This branch has no id or title; its only data is the optional metadata wrapper.
   */
  data class OnLiveChannels_Channel(
    val metadata: Metadata?
  )

  data class Metadata(
    val __typename: String,
    val channelMetadata: ChannelMetadata
  )
}
