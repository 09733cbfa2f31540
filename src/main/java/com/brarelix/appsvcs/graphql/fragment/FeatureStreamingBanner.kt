/*
 * Holds the result of a GraphQL streaming-banner fragment as immutable data classes that implement
 * Apollo's Fragment.Data. The outer class carries the banner's text and image URLs. Its doc field
 * points to one linked item, whose concrete kind is read through __typename and the nullable on*
 * fields. The nested wrapper classes pair a shared fragment (ImagesPreview, VideoPreviewBase,
 * ChannelMetadata) with the object's __typename.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Every banner field is nullable, so any text, URL or the linked doc can be absent and callers
 * must check each one. The mobile background image is a separate field from the main one.
 */
data class FeatureStreamingBanner(
  val title: String?,
  val callToAction: String?,
  val label: String?,
  val sponsorLogo: String?,
  val description: String?,
  val sponsorLogoText: String?,
  val titleUrl: TitleUrl?,
  val backgroundImage: BackgroundImage?,
  val mobileBackgroundImage: MobileBackgroundImage?,
  val doc: Doc?,
) : Fragment.Data {
  data class TitleUrl(
    val url: String?,
  )

  data class BackgroundImage(
    val url: String?,
  )

  data class MobileBackgroundImage(
    val url: String?,
  )

  /**
   * Only __typename is non-null here, so it or the on* fields tell which kind of item the banner
   * links to.
   */
  data class Doc(
    val __typename: String,
    val onSeries: OnSeries?,
    val onSpecial: OnSpecial?,
    val onMovie: OnMovie?,
    val onEpisode: OnEpisode?,
    val onScreens: OnScreens?,
    val onLiveChannels_Channel: OnLiveChannels_Channel?,
  )

  data class OnSeries(
    val id: String,
    val slug: String?,
    val title: String?,
    val shortDescription: String?,
    val isBehindWall: Boolean?,
    val images: Images?,
  )

  /**
   * Images1 to Images4 repeat this shape once per parent path, so each is a distinct type even
   * though all hold the same ImagesPreview.
   */
  data class Images(
    val __typename: String,
    val imagesPreview: ImagesPreview,
  )

  data class OnSpecial(
    val id: String,
    val slug: String?,
    val title: String?,
    val shortDescription: String?,
    val primaryVideo: PrimaryVideo?,
    val previewVideo: PreviewVideo?,
    val images: Images1?,
  )

  /**
   * PrimaryVideo and PreviewVideo have the same shape but are separate types, and OnMovie and
   * OnEpisode have their own numbered copies.
   */
  data class PrimaryVideo(
    val __typename: String,
    val videoPreviewBase: VideoPreviewBase,
  )

  data class PreviewVideo(
    val __typename: String,
    val videoPreviewBase: VideoPreviewBase,
  )

  data class Images1(
    val __typename: String,
    val imagesPreview: ImagesPreview,
  )

  data class OnMovie(
    val id: String,
    val slug: String?,
    val title: String?,
    val shortDescription: String?,
    val primaryVideo: PrimaryVideo1?,
    val previewVideo: PreviewVideo1?,
    val images: Images2?,
  )

  data class PrimaryVideo1(
    val __typename: String,
    val videoPreviewBase: VideoPreviewBase,
  )

  data class PreviewVideo1(
    val __typename: String,
    val videoPreviewBase: VideoPreviewBase,
  )

  data class Images2(
    val __typename: String,
    val imagesPreview: ImagesPreview,
  )

  /**
   * Season number, episode number and the parent Series are all nullable, so a label such as "S2
   * E5" needs a null check on each part.
   */
  data class OnEpisode(
    val id: String,
    val slug: String?,
    val title: String?,
    val shortDescription: String?,
    val primaryVideo: PrimaryVideo2?,
    val previewVideo: PreviewVideo2?,
    val images: Images3?,
    val tvSeasonEpisodeNumber: Int?,
    val tvSeasonNumber: Int?,
    val series: Series?,
  )

  data class PrimaryVideo2(
    val __typename: String,
    val videoPreviewBase: VideoPreviewBase,
  )

  data class PreviewVideo2(
    val __typename: String,
    val videoPreviewBase: VideoPreviewBase,
  )

  data class Images3(
    val __typename: String,
    val imagesPreview: ImagesPreview,
  )

  data class Series(
    val id: String,
    val title: String?,
    val images: Images4?,
  )

  data class Images4(
    val __typename: String,
    val imagesPreview: ImagesPreview,
  )

  data class OnScreens(
    val id: String,
    val slug: String?,
    val title: String?,
  )

  /**
   * A channel exposes only its metadata wrapper, with no id, slug or title of its own.
   */
  data class OnLiveChannels_Channel(
    val metadata: Metadata?,
  )

  data class Metadata(
    val __typename: String,
    val channelMetadata: ChannelMetadata,
  )
}
