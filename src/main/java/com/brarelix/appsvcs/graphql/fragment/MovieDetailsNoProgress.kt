/*
 * Holds a movie's details as immutable values, implementing Apollo's Fragment.Data so the
 * structure can be read as fragment data. The nested classes nest inside one another: movie extras
 * hold lists, a list may hold a curated-list document, and the document holds items. Each nested
 * video or list-item class wraps a further fragment type together with its __typename string.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Only movieDetailsBase is non-null, so it is the one part a reader can use without a null check.
 */
data class MovieDetailsNoProgress(
  public val __typename: String,
  public val movieExtras: MovieExtras?,
  public val clips: kotlin.collections.List<Clip?>?,
  public val primaryVideo: PrimaryVideo?,
  public val previewVideo: PreviewVideo?,
  public val movieDetailsBase: MovieDetailsBase,
) : Fragment.Data {
  data class Clip(
    public val __typename: String,
    public val videoDetailsBase: VideoDetailsBase,
  )

  data class PrimaryVideo(
    public val __typename: String,
    public val videoDetailsBase: VideoDetailsBase,
  )

  data class PreviewVideo(
    public val __typename: String,
    public val videoDetailsBase: VideoDetailsBase,
  )

  data class OnListMovieItem(
    public val __typename: String,
    public val listMovieItemNoProgress: ListMovieItemNoProgress,
  )

  data class OnListVideoItem(
    public val __typename: String,
    public val listVideoItemNoProgress: ListVideoItemNoProgress,
  )

  data class OnListEpisodeItem(
    public val __typename: String,
    public val listEpisodeItemNoProgress: ListEpisodeItemNoProgress,
  )

  data class OnListSeriesItem(
    public val __typename: String,
    public val listSeriesItemNoProgress: ListSeriesItemNoProgress,
  )

  data class OnListTopicItem(
    public val __typename: String,
    public val listTopicItem: ListTopicItem,
  )

  data class OnListSpecialItem(
    public val __typename: String,
    public val listSpecialItemNoProgress: ListSpecialItemNoProgress,
  )

  /**
   * Each on* field is nullable, so a reader must test each one to learn which item shape is
   * present.
   */
  data class Item(
    public val __typename: String,
    public val onListMovieItem: OnListMovieItem?,
    public val onListVideoItem: OnListVideoItem?,
    public val onListEpisodeItem: OnListEpisodeItem?,
    public val onListSeriesItem: OnListSeriesItem?,
    public val onListTopicItem: OnListTopicItem?,
    public val onListSpecialItem: OnListSpecialItem?,
  )

  data class OnListMapCuratedList(
    public val doc: Doc?,
  )

  data class OnListMapStreamingRibbon(
    public val __typename: String,
    public val listMapStreamingRibbon: ListMapStreamingRibbon,
  )

  /**
   * Inside this class the name List means this nested class, which is why collection fields spell
   * out kotlin.collections.List.
   */
  data class List(
    public val __typename: String,
    public val onListMapCuratedList: OnListMapCuratedList?,
    public val onListMapStreamingRibbon: OnListMapStreamingRibbon?,
  )

  /**
   * Both the list and its elements are nullable, so iteration must handle a null list and null
   * entries.
   */
  data class MovieExtras(
    public val lists: kotlin.collections.List<List?>?,
    public val tuneInInfo: String?,
  )

  data class SponsorLogo(
    public val img: String?,
    public val text: String?,
  )

  /**
   * Items may also be null, both as a whole and per element.
   */
  data class Doc(
    public val id: String,
    public val displayTitle: String?,
    public val slug: String?,
    public val directPlay: Boolean?,
    public val continuouslyPlay: Boolean?,
    public val sponsorLogo: SponsorLogo?,
    public val items: kotlin.collections.List<Item?>?,
  )
}
