/*
 * Holds a series preview with its title, flags, genres, network, images, display metadata and
 * episode counts, plus seasons that each hold lists of preview items. Each list Item carries
 * __typename and nullable members for eight item kinds, each with an id and its own doc type. The
 * numbered Doc classes map to kinds: Doc is video, Doc1 topic, Doc2 special, Doc3 series, Doc4
 * season, Doc5 movie, Doc6 feature and Doc7 episode. Of these, the special, movie and episode docs
 * carry a preview video, and the video doc adds publicUrl.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * genres and seasons are nullable lists that may also hold null entries; id is the only non-null
 * field.
 */
data class SeriesPreviewWithSeasonPreview(
  val id: String,
  val title: String?,
  val inPremiere: Boolean?,
  val description: String?,
  val isBehindWall: Boolean?,
  val images: Images?,
  val displayMetadata: DisplayMetadata?,
  val summary: Summary?,
  val genres: List<String?>?,
  val network: String?,
  val seasons: List<Season?>?,
) : Fragment.Data {
  data class DisplayMetadata(
    val episodeCount: String?,
    val callToAction: String?,
  )

  data class Doc(
    val title: String?,
    val publicUrl: String?,
    val id: String,
  )

  data class Doc1(
    val id: String,
    val title: String?,
  )

  data class Doc2(
    val id: String,
    val title: String?,
    val previewVideo: PreviewVideo?,
  )

  data class Doc3(
    val id: String,
    val title: String?,
  )

  data class Doc4(
    val id: String,
    val title: String?,
  )

  data class Doc5(
    val id: String,
    val title: String?,
    val previewVideo: PreviewVideo1?,
  )

  data class Doc6(
    val id: String,
    val title: String?,
  )

  data class Doc7(
    val id: String,
    val title: String?,
    val previewVideo: PreviewVideo2?,
  )

  data class Images(
    val __typename: String,
    val imagesPreview: ImagesPreview,
  )

  /**
   * Only __typename is required; each on member is nullable and holds the fields for one item
   * kind.
   */
  data class Item(
    val __typename: String,
    val onListVideoItem: OnListVideoItem?,
    val onListTopicItem: OnListTopicItem?,
    val onListSpecialItem: OnListSpecialItem?,
    val onListSeriesItem: OnListSeriesItem?,
    val onListSeasonItem: OnListSeasonItem?,
    val onListMovieItem: OnListMovieItem?,
    val onListFeatureItem: OnListFeatureItem?,
    val onListEpisodeItem: OnListEpisodeItem?,
  )

  data class OnListEpisodeItem(
    val id: String,
    val doc: Doc7?,
  )

  data class OnListFeatureItem(
    val id: String,
    val doc: Doc6?,
  )

  data class OnListMovieItem(
    val id: String,
    val doc: Doc5?,
  )

  data class OnListSeasonItem(
    val id: String,
    val doc: Doc4?,
  )

  data class OnListSeriesItem(
    val id: String,
    val doc: Doc3?,
  )

  data class OnListSpecialItem(
    val id: String,
    val doc: Doc2?,
  )

  data class OnListTopicItem(
    val id: String,
    val doc: Doc1?,
  )

  data class OnListVideoItem(
    val id: String,
    val doc: Doc?,
  )

  data class PreviewVideo(
    val id: String,
    val title: String?,
  )

  data class PreviewVideo1(
    val id: String,
    val title: String?,
  )

  data class PreviewVideo2(
    val id: String,
    val title: String?,
  )

  data class Season(
    val id: String,
    val seasonPreviewVideosLists: List<SeasonPreviewVideosList?>?,
  )

  /**
   * items may be null as a whole and may also contain null entries.
   */
  data class SeasonPreviewVideosList(
    val __typename: String,
    val id: String,
    val title: String?,
    val displayTitle: String?,
    val items: List<Item?>?,
  )

  data class Summary(
    val episodesFrontWall: Int?,
    val episodesUnsuppressWA: Int?,
  )
}
