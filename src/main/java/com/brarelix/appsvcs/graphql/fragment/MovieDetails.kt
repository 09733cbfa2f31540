/*
 * Models a movie-details fragment result as nested immutable data: optional extras, clips and
 * videos around a required MovieDetailsBase. Extras hold lists whose entries are polymorphic, with
 * one nullable On* field for each possible kind, and curated lists carry items with six such
 * fields. Each On* wrapper and each video wrapper pairs __typename with a separate fragment type,
 * such as VideoDetails.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class MovieDetails(
  val __typename: String,
  val movieExtras: MovieExtras?,
  val clips: kotlin.collections.List<Clip?>?,
  val primaryVideo: PrimaryVideo?,
  val previewVideo: PreviewVideo?,
  val movieDetailsBase: MovieDetailsBase,
) : Fragment.Data {
  data class MovieExtras(
    val lists: kotlin.collections.List<List?>?,
    val tuneInInfo: String?,
  )

  /**
   * One entry of movieExtras.lists. Its kind is given by __typename, and each possible kind has
   * its own nullable field, so callers test those fields for null.
   */
  data class List(
    val __typename: String,
    val onListMapCuratedList: OnListMapCuratedList?,
    val onListMapStreamingRibbon: OnListMapStreamingRibbon?,
  )

  data class OnListMapCuratedList(
    val doc: Doc?,
  )

  data class Doc(
    val id: String,
    val displayTitle: String?,
    val slug: String?,
    val directPlay: Boolean?,
    val continuouslyPlay: Boolean?,
    val sponsorLogo: SponsorLogo?,
    val items: kotlin.collections.List<Item?>?,
  )

  data class SponsorLogo(
    val img: String?,
    val text: String?,
  )

  /**
   * One curated-list item. As with List, __typename names its kind, and each of the six kinds has
   * its own nullable wrapper.
   */
  data class Item(
    val __typename: String,
    val onListMovieItem: OnListMovieItem?,
    val onListVideoItem: OnListVideoItem?,
    val onListEpisodeItem: OnListEpisodeItem?,
    val onListSeriesItem: OnListSeriesItem?,
    val onListTopicItem: OnListTopicItem?,
    val onListSpecialItem: OnListSpecialItem?,
  )

  data class OnListMovieItem(
    val __typename: String,
    val listMovieItem: ListMovieItem,
  )

  data class OnListVideoItem(
    val __typename: String,
    val listVideoItem: ListVideoItem,
  )

  data class OnListEpisodeItem(
    val __typename: String,
    val listEpisodeItem: ListEpisodeItem,
  )

  data class OnListSeriesItem(
    val __typename: String,
    val listSeriesItem: ListSeriesItem,
  )

  data class OnListTopicItem(
    val __typename: String,
    val listTopicItem: ListTopicItem,
  )

  data class OnListSpecialItem(
    val __typename: String,
    val listSpecialItem: ListSpecialItem,
  )

  data class OnListMapStreamingRibbon(
    val __typename: String,
    val listMapStreamingRibbon: ListMapStreamingRibbon,
  )

  data class Clip(
    val __typename: String,
    val videoDetails: VideoDetails,
  )

  data class PrimaryVideo(
    val __typename: String,
    val videoDetails: VideoDetails,
  )

  data class PreviewVideo(
    val __typename: String,
    val videoDetails: VideoDetails,
  )
}
