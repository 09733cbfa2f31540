/*
 * Holds an event banner as fragment data: eventTitle, backgroundImageUrl and bannerDoc are
 * required, and the other banner texts and images are optional.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureHubEventBanner(
  val eventTitle: String,
  val sponsorLogo: String?,
  val backgroundImageUrl: String,
  val imageMobileUrl: String?,
  val callToAction: String?,
  val bannerDoc: BannerDoc,
) : Fragment.Data {
  /**
   * bannerDoc always has a __typename. Its six on-prefixed fields are all nullable, and each holds
   * a different shape of the referenced document, from OnSeries to OnVideo.
   */
  data class BannerDoc(
    val __typename: String,
    val onSeries: OnSeries?,
    val onSpecial: OnSpecial?,
    val onMovie: OnMovie?,
    val onScreens: OnScreens?,
    val onEpisode: OnEpisode?,
    val onVideo: OnVideo?,
  )

  data class OnSeries(
    val id: String,
    val title: String?,
    val network: String?,
  )

  data class OnSpecial(
    val id: String,
    val title: String?,
    val primaryVideo: PrimaryVideo?,
    val previewVideo: PreviewVideo?,
  )

  /**
   * PrimaryVideo and PreviewVideo belong to OnSpecial. The identically shaped PrimaryVideo1 and
   * PreviewVideo1 belong to OnMovie, and PrimaryVideo2 and PreviewVideo2 belong to OnEpisode, so
   * each nested type is used by one parent.
   */
  data class PrimaryVideo(
    val id: String,
    val isBehindWall: Boolean?,
    val network: String?,
  )

  data class PreviewVideo(
    val id: String,
    val isBehindWall: Boolean?,
    val network: String?,
  )

  data class OnMovie(
    val id: String,
    val title: String?,
    val primaryVideo: PrimaryVideo1?,
    val previewVideo: PreviewVideo1?,
  )

  data class PrimaryVideo1(
    val id: String,
    val isBehindWall: Boolean?,
    val network: String?,
  )

  data class PreviewVideo1(
    val id: String,
    val isBehindWall: Boolean?,
    val network: String?,
  )

  data class OnScreens(
    val id: String,
    val title: String?,
  )

  /**
   * OnEpisode refers to its series both by seriesId and by a nested Series that holds only a
   * title.
   */
  data class OnEpisode(
    val id: String,
    val title: String?,
    val displayMetadata: DisplayMetadata?,
    val tvSeasonNumber: Int?,
    val tvSeasonEpisodeNumber: Int?,
    val primaryVideo: PrimaryVideo2?,
    val previewVideo: PreviewVideo2?,
    val seriesId: String?,
    val series: Series?,
  )

  data class DisplayMetadata(
    val seasonEpisode: String?,
  )

  data class PrimaryVideo2(
    val id: String,
    val isBehindWall: Boolean?,
    val network: String?,
  )

  data class PreviewVideo2(
    val id: String,
    val isBehindWall: Boolean?,
    val network: String?,
  )

  /**
   * Differs from Series1, used by OnVideo, which also carries id and network.
   */
  data class Series(
    val title: String?,
  )

  data class OnVideo(
    val id: String,
    val title: String?,
    val videoType: String?,
    val isBehindWall: Boolean?,
    val tvSeasonNumber: Int?,
    val tvSeasonEpisodeNumber: Int?,
    val displayMetadata: DisplayMetadata1?,
    val movie: Movie?,
    val series: Series1?,
    val special: Special?,
  )

  /**
   * Has the same shape as DisplayMetadata but is used by OnVideo, while DisplayMetadata belongs to
   * OnEpisode.
   */
  data class DisplayMetadata1(
    val seasonEpisode: String?,
  )

  data class Movie(
    val id: String,
    val title: String?,
    val network: String?,
  )

  data class Series1(
    val id: String,
    val title: String?,
    val network: String?,
  )

  data class Special(
    val id: String,
    val title: String?,
    val network: String?,
  )
}
