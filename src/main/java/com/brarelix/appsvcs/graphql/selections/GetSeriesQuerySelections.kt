/*
 * Describes, as a tree of Apollo CompiledSelection lists, every field the series query asks for.
 * It starts from one series looked up by the id variable and reaches down into its images, display
 * text, latest episode, extras lists, counts and seasons. Each private list holds the selections
 * for one object at one path, and a parent field attaches that list with selections(...), so the
 * nesting of the lists mirrors the nesting of the response. Where a field can hold several
 * concrete types, its list asks for __typename and then gives one fragment per type condition, so
 * only the branch whose type matches the returned __typename applies. Several branches reuse the
 * __root list of a shared fragment selection object instead of spelling out the fields, and only
 * __root is public.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.EpisodeDetailsNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListEpisodeItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListMapStreamingRibbonSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListMovieItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSeriesItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSpecialItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListTopicItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListVideoItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.VideoDetailsBaseSelections
import com.brarelix.appsvcs.graphql.type.Episode
import com.brarelix.appsvcs.graphql.type.GraphQLBoolean
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLInt
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.ImageSizes
import com.brarelix.appsvcs.graphql.type.Images
import com.brarelix.appsvcs.graphql.type.List
import com.brarelix.appsvcs.graphql.type.ListItem
import com.brarelix.appsvcs.graphql.type.ListMap
import com.brarelix.appsvcs.graphql.type.ListSponsorLogo
import com.brarelix.appsvcs.graphql.type.Season
import com.brarelix.appsvcs.graphql.type.SeasonExtras
import com.brarelix.appsvcs.graphql.type.Series
import com.brarelix.appsvcs.graphql.type.SeriesDisplayMetadata
import com.brarelix.appsvcs.graphql.type.SeriesExtras
import com.brarelix.appsvcs.graphql.type.SeriesSettings
import com.brarelix.appsvcs.graphql.type.Video
import com.brarelix.appsvcs.graphql.type.VideoCountSummary
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Kotlin initializes these object properties in declaration order on first access. Each list is
 * therefore declared below every list it nests, and __root comes last so that all of its
 * descendants already exist when it is built. Moving a list above a list it references would break
 * that order.
 */
public object GetSeriesQuerySelections {
  /**
   * These are named size variants of a series image. Each is a nullable string, so any of the four
   * can come back null on its own.
   */
  private val __sizes: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "priorityFeature16x9",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "noTitle16x9",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "primary1x1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "priorityFeatureTitleLogo",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Wraps __sizes under the sizes field for the series images field, so a path reads
   * series.images.sizes.primary1x1.
   */
  private val __images: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sizes",
      type = ImageSizes.type
    ).selections(__sizes).build()
  )

  /**
   * This is text shown with the series. episodeCount is typed as a nullable string rather than an
   * Int, so callers receive it as text.
   */
  private val __displayMetadata: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "callToAction",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "episodeCount",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "logline",
      type = GraphQLString.type
    ).build()
  )

  /**
   * latestEpisode is typed as Episode, yet its list still asks for __typename and guards the
   * EpisodeDetailsNoProgress fields behind an Episode type condition. Those fields apply only when
   * the returned __typename is Episode.
   */
  private val __latestEpisode: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    ).selections(EpisodeDetailsNoProgressSelections.__root).build()
  )

  /**
   * Holds two ordering settings for the series, both nullable strings, reached through
   * seriesExtras.settings.
   */
  private val __settings: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "seasonDisplayOrder",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "latestSeasonEpisodeOrder",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The sponsor logo of a curated list, made of an image string and a text string, both nullable.
   */
  private val __sponsorLogo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "img",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build()
  )

  /**
   * This list and the five after it share one shape: a non-null __typename followed by a shared
   * fragment's __root under the same type condition. Each one is nested inside the matching branch
   * of __items, so the same type name is checked twice and both checks pass or fail together.
   */
  private val __onListMovieItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    ).selections(ListMovieItemNoProgressSelections.__root).build()
  )

  /**
   * Video entries of a curated list take their fields from ListVideoItemNoProgressSelections, not
   * from the id-plus-doc shape that __onListVideoItem1 uses for series previews.
   */
  private val __onListVideoItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    ).selections(ListVideoItemNoProgressSelections.__root).build()
  )

  /**
   * Episode entries of a curated list take their fields from ListEpisodeItemNoProgressSelections.
   */
  private val __onListEpisodeItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf("ListEpisodeItem")
    ).selections(ListEpisodeItemNoProgressSelections.__root).build()
  )

  /**
   * Series entries of a curated list take their fields from ListSeriesItemNoProgressSelections.
   */
  private val __onListSeriesItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    ).selections(ListSeriesItemNoProgressSelections.__root).build()
  )

  /**
   * Topic entries spread ListTopicItemSelections. Unlike their five siblings, they use a fragment
   * without the NoProgress suffix.
   */
  private val __onListTopicItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListTopicItem",
      possibleTypes = listOf("ListTopicItem")
    ).selections(ListTopicItemSelections.__root).build()
  )

  /**
   * Special entries of a curated list take their fields from ListSpecialItemNoProgressSelections.
   */
  private val __onListSpecialItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    ).selections(ListSpecialItemNoProgressSelections.__root).build()
  )

  /**
   * Items of a curated list can be any of six item types. The reader takes __typename first and
   * keeps only the fragment whose type condition equals it. For example, an item with __typename
   * ListTopicItem matches only the fifth fragment and is filled from __onListTopicItem, while a
   * type not named here yields just __typename.
   */
  private val __items: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    ).selections(__onListMovieItem).build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    ).selections(__onListVideoItem).build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf("ListEpisodeItem")
    ).selections(__onListEpisodeItem).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    ).selections(__onListSeriesItem).build(),
    CompiledFragment.Builder(
      typeCondition = "ListTopicItem",
      possibleTypes = listOf("ListTopicItem")
    ).selections(__onListTopicItem).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    ).selections(__onListSpecialItem).build()
  )

  /**
   * Fields of the list document under a curated-list entry. id is the only non-null field here.
   * items is a list of ListItem where neither the list nor its elements are wrapped in notNull, so
   * either can be null.
   */
  private val __doc: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "directPlay",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "continuouslyPlay",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "sponsorLogo",
      type = ListSponsorLogo.type
    ).selections(__sponsorLogo).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "programType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "programId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    ).selections(__items).build()
  )

  /**
   * The ListMapCuratedList branch at series level selects the entry's doc, of type List, shaped by
   * __doc.
   */
  private val __onListMapCuratedList: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "doc",
      type = List.type
    ).selections(__doc).build()
  )

  /**
   * Video body for the items of a series preview, where the Video type condition gates the
   * VideoDetailsBaseSelections fields.
   */
  private val __doc2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(VideoDetailsBaseSelections.__root).build()
  )

  /**
   * A video item inside a series preview selects its own id directly and then its doc as a Video
   * through __doc2. This differs from the curated-list branch, which spreads a shared fragment.
   */
  private val __onListVideoItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "doc",
      type = Video.type
    ).selections(__doc2).build()
  )

  /**
   * Series preview items have only one branch, so an item whose __typename is anything other than
   * ListVideoItem comes back with nothing beyond __typename.
   */
  private val __items1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    ).selections(__onListVideoItem1).build()
  )

  /**
   * The series preview document has the same header fields as __doc minus sponsorLogo, slug,
   * programType and programId. Its items are limited to video entries through __items1.
   */
  private val __doc1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "directPlay",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "continuouslyPlay",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    ).selections(__items1).build()
  )

  /**
   * The ListMapSeriesPreview branch selects the entry's doc, shaped by __doc1.
   */
  private val __onListMapSeriesPreview: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "doc",
      type = List.type
    ).selections(__doc1).build()
  )

  /**
   * Streaming ribbon entries take all their fields from ListMapStreamingRibbonSelections, behind a
   * repeated type condition like the item branches above.
   */
  private val __onListMapStreamingRibbon: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMapStreamingRibbon",
      possibleTypes = listOf("ListMapStreamingRibbon")
    ).selections(ListMapStreamingRibbonSelections.__root).build()
  )

  /**
   * Entries of seriesExtras.lists can be one of three list-map types. Worked case: an entry with
   * __typename ListMapSeriesPreview skips the curated and ribbon branches. It goes through
   * __onListMapSeriesPreview to doc, then to __doc1 and __items1, so only its video items carry id
   * and doc.
   */
  private val __lists: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMapCuratedList",
      possibleTypes = listOf("ListMapCuratedList")
    ).selections(__onListMapCuratedList).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMapSeriesPreview",
      possibleTypes = listOf("ListMapSeriesPreview")
    ).selections(__onListMapSeriesPreview).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMapStreamingRibbon",
      possibleTypes = listOf("ListMapStreamingRibbon")
    ).selections(__onListMapStreamingRibbon).build()
  )

  /**
   * Series-level extras hold the tune-in text, the ordering settings and the list of list maps
   * that __lists describes.
   */
  private val __seriesExtras: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tuneInInfo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "settings",
      type = SeriesSettings.type
    ).selections(__settings).build(),
    CompiledField.Builder(
      name = "lists",
      type = ListMap.type.list()
    ).selections(__lists).build()
  )

  /**
   * Series counts are four nullable Ints, including seasonsBehindWall, which the season-level
   * __summary1 does not select.
   */
  private val __summary: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "episodesUnsuppressWA",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "episodesFrontWall",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "episodesBehindWall",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "seasonsBehindWall",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Season counts are the first three fields of __summary. They are kept as a separate list
   * because the season summary selects no seasonsBehindWall.
   */
  private val __summary1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "episodesUnsuppressWA",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "episodesFrontWall",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "episodesBehindWall",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Per-episode video selects only the video's non-null id and its nullable isBehindWall flag.
   */
  private val __primaryVideo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isBehindWall",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Episodes of one season, each with its id, its primary video's wall flag and its episode number
   * within the season. The list and each of its entries may be null.
   */
  private val __episodes: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "primaryVideo",
      type = Video.type
    ).selections(__primaryVideo).build(),
    CompiledField.Builder(
      name = "tvSeasonEpisodeNumber",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The season-level curated-list document selects play flags, id, logo and slug. Unlike the
   * series-level __doc, it selects no items.
   */
  private val __doc3: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "directPlay",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "continuouslyPlay",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The ListMapCuratedList branch at season level selects doc, shaped by __doc3 rather than __doc.
   */
  private val __onListMapCuratedList1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "doc",
      type = List.type
    ).selections(__doc3).build()
  )

  /**
   * Video items in a season preview are filled from ListVideoItemNoProgressSelections. The shape
   * matches __onListVideoItem but is kept under its own name for this path.
   */
  private val __onListVideoItem2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    ).selections(ListVideoItemNoProgressSelections.__root).build()
  )

  /**
   * Season preview items are limited to the ListVideoItem branch, as with __items1, and other item
   * types return only __typename.
   */
  private val __items2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    ).selections(__onListVideoItem2).build()
  )

  /**
   * The season preview document selects play flags, id and video items only, with no title fields.
   */
  private val __doc4: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "directPlay",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "continuouslyPlay",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    ).selections(__items2).build()
  )

  /**
   * The ListMapSeasonPreview branch selects doc, shaped by __doc4.
   */
  private val __onListMapSeasonPreview: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "doc",
      type = List.type
    ).selections(__doc4).build()
  )

  /**
   * Entries of seasonExtras.lists have branches only for curated lists and season previews. A
   * series preview or streaming ribbon entry at season level comes back with __typename alone.
   */
  private val __lists1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMapCuratedList",
      possibleTypes = listOf("ListMapCuratedList")
    ).selections(__onListMapCuratedList1).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMapSeasonPreview",
      possibleTypes = listOf("ListMapSeasonPreview")
    ).selections(__onListMapSeasonPreview).build()
  )

  /**
   * Season extras carry only the lists field, whose entries __lists1 shapes.
   */
  private val __seasonExtras: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lists",
      type = ListMap.type.list()
    ).selections(__lists1).build()
  )

  /**
   * Each season selects its id, season number, counts, episodes and extras. Only id is non-null,
   * so every other field may be absent in the result.
   */
  private val __seasons: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tvSeasonNumber",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "summary",
      type = VideoCountSummary.type
    ).selections(__summary1).build(),
    CompiledField.Builder(
      name = "episodes",
      type = Episode.type.list()
    ).selections(__episodes).build(),
    CompiledField.Builder(
      name = "seasonExtras",
      type = SeasonExtras.type
    ).selections(__seasonExtras).build()
  )

  /**
   * Top-level series fields, with scalars first and then nested objects, each pointing at the list
   * that shapes it. genres is a list of nullable strings with no sub-selection, because its
   * elements are scalars.
   */
  private val __series: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "shortDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "longDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isBehindWall",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    ).selections(__images).build(),
    CompiledField.Builder(
      name = "displayMetadata",
      type = SeriesDisplayMetadata.type
    ).selections(__displayMetadata).build(),
    CompiledField.Builder(
      name = "latestEpisode",
      type = Episode.type
    ).selections(__latestEpisode).build(),
    CompiledField.Builder(
      name = "inPremiere",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "seriesExtras",
      type = SeriesExtras.type
    ).selections(__seriesExtras).build(),
    CompiledField.Builder(
      name = "summary",
      type = VideoCountSummary.type
    ).selections(__summary).build(),
    CompiledField.Builder(
      name = "seasons",
      type = Season.type.list()
    ).selections(__seasons).build()
  )

  /**
   * Entry point of the query. It selects series with its id argument bound through
   * CompiledVariable to the operation's id variable, so the value is read from the variables
   * passed in when the query runs. Series.type is not wrapped in notNull, so the series field
   * itself may be null.
   */
  public val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "series",
      type = Series.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    )).selections(__series).build()
  )
}
