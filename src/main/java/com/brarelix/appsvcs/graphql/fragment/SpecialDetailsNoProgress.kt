/*
 * Holds parsed Apollo fragment data for a special, with nested classes mirroring the GraphQL
 * selection down to list items. Nested objects wrap a reused fragment beside their own __typename.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Among the object fields only programDetails is non-nullable, so every instance carries it while
 * media and extras may be absent.
 */
data class SpecialDetailsNoProgress(
  val __typename: String,
  val displayMetadata: DisplayMetadata?,
  val primaryVideo: PrimaryVideo?,
  val previewVideo: PreviewVideo?,
  val specialExtras: SpecialExtras?,
  val programDetails: ProgramDetails
) : Fragment.Data {
  data class DisplayMetadata(
    val callToAction: String?,
    val videoCount: String?
  )

  data class PrimaryVideo(
    val __typename: String,
    val videoDetailsBase: VideoDetailsBase
  )

  data class PreviewVideo(
    val __typename: String,
    val videoDetailsBase: VideoDetailsBase
  )

  /**
   * Both the list and its elements are nullable, so callers must handle a missing list and null
   * entries.
   */
  data class SpecialExtras(
    val lists: kotlin.collections.List<List?>?,
    val tuneInInfo: String?
  )

  /**
   * Because this nested class is named List, the other declarations write kotlin.collections.List
   * to mean the standard collection.
   */
  data class List(
    val __typename: String,
    val onListMapCuratedList: OnListMapCuratedList?,
    val onListMapStreamingRibbon: OnListMapStreamingRibbon?
  )

  data class OnListMapCuratedList(
    val doc: Doc?
  )

  data class Doc(
    val id: String,
    val displayTitle: String?,
    val directPlay: Boolean?,
    val continuouslyPlay: Boolean?,
    val sponsorLogo: SponsorLogo?,
    val slug: String?,
    val items: kotlin.collections.List<Item?>?
  )

  data class SponsorLogo(
    val img: String?,
    val text: String?
  )

  /**
   * Each onList field holds data only when __typename matches that item type and is null
   * otherwise.
   */
  data class Item(
    val __typename: String,
    val onListMovieItem: OnListMovieItem?,
    val onListVideoItem: OnListVideoItem?,
    val onListEpisodeItem: OnListEpisodeItem?,
    val onListSeriesItem: OnListSeriesItem?,
    val onListTopicItem: OnListTopicItem?,
    val onListSpecialItem: OnListSpecialItem?
  )

  data class OnListMovieItem(
    val __typename: String,
    val listMovieItemNoProgress: ListMovieItemNoProgress
  )

  data class OnListVideoItem(
    val __typename: String,
    val listVideoItemNoProgress: ListVideoItemNoProgress
  )

  data class OnListEpisodeItem(
    val __typename: String,
    val listEpisodeItemNoProgress: ListEpisodeItemNoProgress
  )

  data class OnListSeriesItem(
    val __typename: String,
    val listSeriesItemNoProgress: ListSeriesItemNoProgress
  )

  data class OnListTopicItem(
    val __typename: String,
    val listTopicItem: ListTopicItem
  )

  data class OnListSpecialItem(
    val __typename: String,
    val listSpecialItemNoProgress: ListSpecialItemNoProgress
  )

  data class OnListMapStreamingRibbon(
    val __typename: String,
    val listMapStreamingRibbon: ListMapStreamingRibbon
  )
}
