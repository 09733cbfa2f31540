/*
 * Holds what a GraphQL fragment selects for a featured playlist: an optional image, display texts
 * and a Doc whose item list can mix several kinds of list entries. Each Item keeps its type name
 * in __typename plus one nullable On* field per kind, so a reader can tell an item's kind by which
 * field is set.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

@Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "UNUSED_VARIABLE",
    "DEPRECATION")

data class FeaturePlaylist(
  val image: Image?,
  val subheading: String?,
  val labelText: String?,
  val callToAction: String?,
  val callToActionOverrideLong: String?,
  val doc: Doc?,
) : Fragment.Data {
  data class Image(
    val url: String?,
  )

  data class Doc(
    val displayTitle: String?,
    val slug: String?,
    val title: String?,
    val items: List<Item?>?,
  )

  data class Item(
    val __typename: String,
    val onListMovieItem: OnListMovieItem?,
    val onListVideoItem: OnListVideoItem?,
    val onListEpisodeItem: OnListEpisodeItem?,
    val onListSeriesItem: OnListSeriesItem?,
    val onListTopicItem: OnListTopicItem?,
    val onListSpecialItem: OnListSpecialItem?,
  )

  /**
   * The inner value is non-null, so a present wrapper always carries its data.
   */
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
}
