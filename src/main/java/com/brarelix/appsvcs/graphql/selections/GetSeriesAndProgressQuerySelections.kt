/*
 * Describes, as Apollo CompiledSelection trees, every field a query requests for one series looked
 * up by the id variable: its metadata, images, latest episode, extras lists, count summary, and
 * seasons with their episodes. Each private list is the sub-selection of one field at one path,
 * and it is attached to its parent through selections(...) until everything meets in the public
 * __root. Polymorphic fields list a non-null __typename followed by one fragment per concrete
 * type, so the returned typename decides which fragment's fields apply. Object properties
 * initialize top to bottom, so every list must be declared after the lists it nests.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.EpisodeDetailsSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListEpisodeItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListMapStreamingRibbonSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListMovieItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSeriesItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSpecialItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListTopicItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListVideoItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.VideoDetailsSelections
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
 * The object holds no state besides these read-only lists. __root is its only public member, and
 * every private list is reachable from it through some chain of nested selections.
 */
public object GetSeriesAndProgressQuerySelections {
  /**
   * kotlin.collections.List is spelled out because the imported GraphQL type named List shadows
   * the standard List in this file. All four size fields are nullable strings, so any of them may
   * be absent in a response without failing the parse.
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
   * This sits one level above __sizes. It is used by __series for its images field, and only the
   * sizes object is requested under it.
   */
  private val __images: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sizes",
      type = ImageSizes.type
    ).selections(__sizes)
    .build()
  )

  /**
   * episodeCount is requested as a nullable String here, unlike the integer counts selected in
   * __summary and __summary1.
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
   * __typename is requested first and is non-null, so the concrete type is always known. The
   * EpisodeDetails fragment applies only when that typename is "Episode", its single possible
   * type.
   */
  private val __latestEpisode: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    ).selections(EpisodeDetailsSelections.__root).build()
  )

  /**
   * These two string settings are requested only under seriesExtras. Season-level data has no
   * settings selection.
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
   * This list is reached only through __doc, so only curated lists under seriesExtras carry a
   * sponsor logo. The season and preview docs do not request it.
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
   * The body of the ListMovieItem case in __items repeats __typename and spreads the shared
   * ListMovieItem fragment selections. The type check therefore happens at two levels, both
   * against the same single possible type.
   */
  private val __onListMovieItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    ).selections(ListMovieItemSelections.__root).build()
  )

  /**
   * This follows the same two-level pattern as __onListMovieItem, but for ListVideoItem. It is
   * used only by the curated-list __items; the series and season preview paths have their own
   * video item lists.
   */
  private val __onListVideoItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    ).selections(ListVideoItemSelections.__root).build()
  )

  /**
   * This follows the same pattern, spreading the shared episode item fragment for ListEpisodeItem
   * entries.
   */
  private val __onListEpisodeItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf("ListEpisodeItem")
    ).selections(ListEpisodeItemSelections.__root).build()
  )

  /**
   * This follows the same pattern, spreading the shared series item fragment for ListSeriesItem
   * entries.
   */
  private val __onListSeriesItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    ).selections(ListSeriesItemSelections.__root).build()
  )

  /**
   * This follows the same pattern, spreading the shared topic item fragment for ListTopicItem
   * entries.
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
   * This follows the same pattern, spreading the shared special item fragment for ListSpecialItem
   * entries.
   */
  private val __onListSpecialItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    ).selections(ListSpecialItemSelections.__root).build()
  )

  /**
   * Each element of a curated list's items is matched by its __typename against six type
   * conditions. For example, typename "ListTopicItem" selects only the fifth fragment's fields. A
   * typename matching none of the six yields an item carrying just __typename.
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
   * This is the doc of a curated list under seriesExtras. Only id is non-null, and every other
   * field may be null. Its items field is a nullable list of nullable ListItem elements, resolved
   * through __items.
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
    ).selections(__sponsorLogo)
    .build(),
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
    ).selections(__items)
    .build()
  )

  /**
   * Here List.type is the imported GraphQL List object type for the doc field, not a Kotlin
   * collection. That is why doc is a single object rather than a list.
   */
  private val __onListMapCuratedList: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "doc",
      type = List.type
    ).selections(__doc)
    .build()
  )

  /**
   * This is the doc of a video item inside a series preview. It resolves through the shared
   * VideoDetails fragment when the typename is "Video".
   */
  private val __doc2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(VideoDetailsSelections.__root).build()
  )

  /**
   * This differs from __onListVideoItem: it selects the item's id plus its video doc directly,
   * instead of spreading the shared ListVideoItem fragment.
   */
  private val __onListVideoItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "doc",
      type = Video.type
    ).selections(__doc2)
    .build()
  )

  /**
   * Series preview items match only ListVideoItem. Any other item type in that list comes back
   * with its __typename alone.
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
   * This is the doc of a series preview list. Compared with __doc, it requests no sponsorLogo,
   * slug, programType or programId, and its items use the video-only __items1.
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
    ).selections(__items1)
    .build()
  )

  /**
   * This wraps __doc1 as the doc object of a ListMapSeriesPreview entry in the series-level lists.
   */
  private val __onListMapSeriesPreview: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "doc",
      type = List.type
    ).selections(__doc1)
    .build()
  )

  /**
   * The streaming ribbon case does not select a doc field here. All of its fields come from the
   * shared ListMapStreamingRibbon fragment, guarded again by a non-null __typename.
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
   * Each series-level list entry branches on __typename into one of three cases: curated list,
   * series preview or streaming ribbon. The season-level __lists1 offers a different pair of
   * cases, curated list and season preview.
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
   * Both settings and lists are nullable. lists is a nullable list of nullable ListMap elements,
   * so a consumer must handle null at both the list and the element level.
   */
  private val __seriesExtras: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tuneInInfo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "settings",
      type = SeriesSettings.type
    ).selections(__settings)
    .build(),
    CompiledField.Builder(
      name = "lists",
      type = ListMap.type.list()
    ).selections(__lists)
    .build()
  )

  /**
   * This is the series-level count summary. It has four nullable integer counts, including
   * seasonsBehindWall.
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
   * This is the season-level summary. It has the same three episode counts as __summary but no
   * seasonsBehindWall, since it describes a single season.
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
   * This is the minimal video shape for each episode: a required id plus a nullable isBehindWall
   * flag. It does not include the full VideoDetails fragment.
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
   * This is per-episode data inside a season. tvSeasonEpisodeNumber is a nullable Int, so episodes
   * without a number still parse.
   */
  private val __episodes: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "primaryVideo",
      type = Video.type
    ).selections(__primaryVideo)
    .build(),
    CompiledField.Builder(
      name = "tvSeasonEpisodeNumber",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * This is the doc of a curated list at season level. It requests logo and slug but no title
   * fields or items, which makes it lighter than the series-level __doc.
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
   * This wraps __doc3 and is used only by the season-level __lists1. The series-level curated
   * lists use __onListMapCuratedList instead.
   */
  private val __onListMapCuratedList1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "doc",
      type = List.type
    ).selections(__doc3)
    .build()
  )

  /**
   * This has the same contents as __onListVideoItem but is a separate list used on the season
   * preview path. Editing one does not change the other.
   */
  private val __onListVideoItem2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    ).selections(ListVideoItemSelections.__root).build()
  )

  /**
   * Season preview items match only ListVideoItem. Any other item type there keeps just its
   * __typename.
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
   * This is the doc of a season preview list. It requests no titles, only its id, the two play
   * flags and items resolved through __items2.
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
    ).selections(__items2)
    .build()
  )

  /**
   * This wraps __doc4 as the doc object of a ListMapSeasonPreview entry.
   */
  private val __onListMapSeasonPreview: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "doc",
      type = List.type
    ).selections(__doc4)
    .build()
  )

  /**
   * Each season-level list entry is either a curated list or a season preview, chosen by
   * __typename. Streaming ribbons and series previews appear only in the series-level __lists.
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
   * lists is the only field requested under seasonExtras. It is a nullable list of nullable
   * ListMap elements.
   */
  private val __seasonExtras: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lists",
      type = ListMap.type.list()
    ).selections(__lists1)
    .build()
  )

  /**
   * Each season carries a required id, a nullable number, its own three-count summary, episodes
   * and extras. seasons and episodes are both nullable lists with nullable elements.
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
    ).selections(__summary1)
    .build(),
    CompiledField.Builder(
      name = "episodes",
      type = Episode.type.list()
    ).selections(__episodes)
    .build(),
    CompiledField.Builder(
      name = "seasonExtras",
      type = SeasonExtras.type
    ).selections(__seasonExtras)
    .build()
  )

  /**
   * Of all these fields only id is non-null, so a series with every other field null still parses.
   * Nested objects such as images, latestEpisode, seriesExtras and seasons each attach the
   * sub-selection lists declared above, which must already be initialized at this point.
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
    ).selections(__images)
    .build(),
    CompiledField.Builder(
      name = "displayMetadata",
      type = SeriesDisplayMetadata.type
    ).selections(__displayMetadata)
    .build(),
    CompiledField.Builder(
      name = "latestEpisode",
      type = Episode.type
    ).selections(__latestEpisode)
    .build(),
    CompiledField.Builder(
      name = "inPremiere",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "seriesExtras",
      type = SeriesExtras.type
    ).selections(__seriesExtras)
    .build(),
    CompiledField.Builder(
      name = "summary",
      type = VideoCountSummary.type
    ).selections(__summary)
    .build(),
    CompiledField.Builder(
      name = "seasons",
      type = Season.type.list()
    ).selections(__seasons)
    .build()
  )

  /**
   * This is the single entry point of the tree. The series field's id argument is bound to the
   * operation variable named id, so one tree serves every series, and the value is resolved per
   * execution. Because series is nullable, an unknown id yields a null series rather than a parse
   * failure.
   */
  public val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "series",
      type = Series.type
    ).arguments(listOf(
        CompiledArgument.Builder("id", CompiledVariable("id")).build()))
    .selections(__series)
    .build()
  )
}
