/*
 * Describes, as a tree of Apollo CompiledSelection lists, the fields a screen query requests: one
 * screens field chosen by the screenId and screenSlug variables, its id, and its screenItems. Each
 * screen item branches on __typename into a Locations block, a List block or one of four dynamic
 * sections. Each branch nests further per-type selections and reuses the __root lists of shared
 * fragment selection objects. Only __root is public, and every private list is referenced by the
 * list that contains it. Kotlin initializes object properties top to bottom, so each list must be
 * declared before any list that embeds it, or the embedding list would capture null.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.FeaturePrioritySelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListEpisodeItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListFeatureItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListMovieItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSeriesItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSpecialItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListTopicItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListVideoItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.SeriesPreviewWithSeasonPreviewSelections
import com.brarelix.appsvcs.graphql.fragment.selections.SpecialPreviewNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.VideoPreviewBaseSelections
import com.brarelix.appsvcs.graphql.type.Feature
import com.brarelix.appsvcs.graphql.type.FeatureDetail
import com.brarelix.appsvcs.graphql.type.GraphQLBoolean
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.List
import com.brarelix.appsvcs.graphql.type.ListItem
import com.brarelix.appsvcs.graphql.type.ListSponsorLogo
import com.brarelix.appsvcs.graphql.type.LocationListItem
import com.brarelix.appsvcs.graphql.type.Program
import com.brarelix.appsvcs.graphql.type.ScreenItem
import com.brarelix.appsvcs.graphql.type.Screens
import com.brarelix.appsvcs.graphql.type.Series
import com.brarelix.appsvcs.graphql.type.Video
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Every tree is a val, so it is built once when the object is first accessed and then shared by
 * every reader.
 */
object GetSeriesScreenQuerySelections {
  /**
   * Feature items inside a location's list. The outer __typename lets the reader decide whether
   * this inline ListFeatureItem block applies, and the inner fragment then adds every field of
   * ListFeatureItemNoProgressSelections. kotlin.collections.List is written out in full throughout
   * because the GraphQL List type is imported under the same short name.
   */
  private val __onListFeatureItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListFeatureItem",
      possibleTypes = listOf("ListFeatureItem")
    )
    .selections(ListFeatureItemNoProgressSelections.__root)
    .build()
  )

  /**
   * Same two-level shape as __onListFeatureItem, for movie items, reusing
   * ListMovieItemNoProgressSelections.
   */
  private val __onListMovieItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(ListMovieItemNoProgressSelections.__root)
    .build()
  )

  /**
   * Video items in a location's list, read through ListVideoItemNoProgressSelections.
   */
  private val __onListVideoItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(ListVideoItemNoProgressSelections.__root)
    .build()
  )

  /**
   * Episode items in a location's list, read through ListEpisodeItemNoProgressSelections.
   */
  private val __onListEpisodeItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf("ListEpisodeItem")
    )
    .selections(ListEpisodeItemNoProgressSelections.__root)
    .build()
  )

  /**
   * Series items in a location's list, read through ListSeriesItemNoProgressSelections.
   */
  private val __onListSeriesItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(ListSeriesItemNoProgressSelections.__root)
    .build()
  )

  /**
   * Topic items in a location's list; unlike its siblings it reuses ListTopicItemSelections rather
   * than a NoProgress variant.
   */
  private val __onListTopicItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListTopicItem",
      possibleTypes = listOf("ListTopicItem")
    )
    .selections(ListTopicItemSelections.__root)
    .build()
  )

  /**
   * Special items in a location's list, read through ListSpecialItemNoProgressSelections.
   */
  private val __onListSpecialItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(ListSpecialItemNoProgressSelections.__root)
    .build()
  )

  /**
   * Items of a list reached through a Locations screen item. Each element comes with its
   * __typename, and a fragment applies only when that name equals its single possible type. For
   * example, an element typed ListSeriesItem matches only the fifth block and is read through
   * __onListSeriesItem, and an element whose type matches none of the seven gets just __typename.
   */
  private val __items: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListFeatureItem",
      possibleTypes = listOf("ListFeatureItem")
    )
    .selections(__onListFeatureItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(__onListMovieItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(__onListVideoItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf("ListEpisodeItem")
    )
    .selections(__onListEpisodeItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(__onListSeriesItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListTopicItem",
      possibleTypes = listOf("ListTopicItem")
    )
    .selections(__onListTopicItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(__onListSpecialItem)
    .build()
  )

  /**
   * Fields of the object under location.lists. Neither items nor ListItem is wrapped in notNull,
   * so items is a nullable list whose elements may also be null. id is the only non-null scalar
   * here.
   */
  private val __lists: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "displayTitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "directPlay",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "continuouslyPlay",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "listType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    )
    .selections(__items)
    .build()
  )

  /**
   * lists is typed List.type without list(), so despite its plural name it holds a single List
   * object, not an array.
   */
  private val __location: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "lists",
      type = List.type
    )
    .selections(__lists)
    .build()
  )

  /**
   * Applies when a screen item's __typename is Locations. The alias makes the response key
   * locationId rather than id, so code that reads this block must look up locationId, while the
   * nested __lists still uses the plain key id.
   */
  private val __onLocations: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .alias("locationId")
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "location",
      type = LocationListItem.type
    )
    .selections(__location)
    .build()
  )

  /**
   * Both img and text are nullable strings. __onList is the only list that uses this one.
   */
  private val __sponsorLogo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "img",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The lists ending in 1 serve the List screen-item branch. This one has the same content as
   * __onListMovieItem but is a separate list object.
   */
  private val __onListMovieItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(ListMovieItemNoProgressSelections.__root)
    .build()
  )

  /**
   * Video items under a List screen item; same content as __onListVideoItem.
   */
  private val __onListVideoItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(ListVideoItemNoProgressSelections.__root)
    .build()
  )

  /**
   * Episode items under a List screen item; same content as __onListEpisodeItem.
   */
  private val __onListEpisodeItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf("ListEpisodeItem")
    )
    .selections(ListEpisodeItemNoProgressSelections.__root)
    .build()
  )

  /**
   * Series items under a List screen item; same content as __onListSeriesItem.
   */
  private val __onListSeriesItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(ListSeriesItemNoProgressSelections.__root)
    .build()
  )

  /**
   * Topic items under a List screen item; same content as __onListTopicItem.
   */
  private val __onListTopicItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListTopicItem",
      possibleTypes = listOf("ListTopicItem")
    )
    .selections(ListTopicItemSelections.__root)
    .build()
  )

  /**
   * Special items under a List screen item; same content as __onListSpecialItem.
   */
  private val __onListSpecialItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(ListSpecialItemNoProgressSelections.__root)
    .build()
  )

  /**
   * Inner spread that adds the fields of FeaturePrioritySelections once the type is known to be
   * FeaturePriority.
   */
  private val __onFeaturePriority: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeaturePriority",
      possibleTypes = listOf("FeaturePriority")
    )
    .selections(FeaturePrioritySelections.__root)
    .build()
  )

  /**
   * Selections on a FeatureDetail value. Only a detail whose __typename is FeaturePriority
   * contributes fields beyond __typename.
   */
  private val __featureDetail: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeaturePriority",
      possibleTypes = listOf("FeaturePriority")
    )
    .selections(__onFeaturePriority)
    .build()
  )

  /**
   * featureDetail is not wrapped in notNull, so a Feature without a detail yields null here rather
   * than an error.
   */
  private val __onFeature: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "featureDetail",
      type = FeatureDetail.type
    )
    .selections(__featureDetail)
    .build()
  )

  /**
   * A doc that is present always carries __typename and id, since both are non-null. featureDetail
   * is added only when __typename is exactly Feature.
   */
  private val __doc: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Feature",
      possibleTypes = listOf("Feature")
    )
    .selections(__onFeature)
    .build()
  )

  /**
   * Feature items in the List branch select only doc, unlike __onListFeatureItem, which pulls the
   * whole ListFeatureItemNoProgressSelections fragment. The same item type therefore yields
   * different fields depending on whether it sits under a Locations or a List screen item.
   */
  private val __onListFeatureItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "doc",
      type = Feature.type
    )
    .selections(__doc)
    .build()
  )

  /**
   * Item branches for the List screen item. They cover the same seven type conditions as __items,
   * but ListFeatureItem comes last and is routed to the doc-only selection. For example, an
   * element typed ListFeatureItem skips the first six blocks, reads doc, and then reads
   * doc.featureDetail only if doc is a Feature.
   */
  private val __items1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(__onListMovieItem1)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(__onListVideoItem1)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf("ListEpisodeItem")
    )
    .selections(__onListEpisodeItem1)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(__onListSeriesItem1)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListTopicItem",
      possibleTypes = listOf("ListTopicItem")
    )
    .selections(__onListTopicItem1)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(__onListSpecialItem1)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListFeatureItem",
      possibleTypes = listOf("ListFeatureItem")
    )
    .selections(__onListFeatureItem1)
    .build()
  )

  /**
   * Applies when a screen item's __typename is List. id comes back under the key listId. Compared
   * with the nested list in __lists, this branch adds slug, subtitle and sponsorLogo and does not
   * request title.
   */
  private val __onList: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .alias("listId")
    .build(),
    CompiledField.Builder(
      name = "displayTitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "directPlay",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "continuouslyPlay",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "sponsorLogo",
      type = ListSponsorLogo.type
    )
    .selections(__sponsorLogo)
    .build(),
    CompiledField.Builder(
      name = "listType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    )
    .selections(__items1)
    .build()
  )

  /**
   * Each Series element is read with SeriesPreviewWithSeasonPreviewSelections. Elements may be
   * null because Series.type is not wrapped in notNull.
   */
  private val __items2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    )
    .selections(SeriesPreviewWithSeasonPreviewSelections.__root)
    .build()
  )

  /**
   * Applies to a DynamicSectionAllSeries screen item, whose items is a nullable list of Series.
   */
  private val __onDynamicSectionAllSeries: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Series.type.list()
    )
    .selections(__items2)
    .build()
  )

  /**
   * Each Video element is read with VideoPreviewBaseSelections, and __typename decides whether the
   * fragment applies.
   */
  private val __items3: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(VideoPreviewBaseSelections.__root)
    .build()
  )

  /**
   * Applies to a DynamicSectionShowsSpecialsPreviews screen item, whose items is a nullable list
   * of Video.
   */
  private val __onDynamicSectionShowsSpecialsPreviews: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Video.type.list()
    )
    .selections(__items3)
    .build()
  )

  /**
   * Program elements branch two ways: Series gets the season-preview fragment and Special gets the
   * no-progress special preview. For example, an element with __typename Special matches only the
   * second fragment, and a Program of any other type gets just __typename.
   */
  private val __items4: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    )
    .selections(SeriesPreviewWithSeasonPreviewSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    )
    .selections(SpecialPreviewNoProgressSelections.__root)
    .build()
  )

  /**
   * items is typed as a list of Program, so one array can mix series and specials, and __items4
   * sorts each element.
   */
  private val __onDynamicSectionAllSeriesAndSpecials: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Program.type.list()
    )
    .selections(__items4)
    .build()
  )

  /**
   * Same content as __items2, held as a separate list for the genre-filtered section.
   */
  private val __items5: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    )
    .selections(SeriesPreviewWithSeasonPreviewSelections.__root)
    .build()
  )

  /**
   * Applies to a DynamicSectionAllShowsFilteredByGenre screen item; its items are read exactly
   * like those of DynamicSectionAllSeries.
   */
  private val __onDynamicSectionAllShowsFilteredByGenre: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Series.type.list()
    )
    .selections(__items5)
    .build()
  )

  /**
   * Dispatch point for each screen item: the non-null __typename decides which of six
   * type-conditioned blocks applies. Each fragment's possibleTypes names one distinct type, so at
   * most one block matches per item, and an item of an unlisted type gets only __typename.
   */
  private val __screenItems: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Locations",
      possibleTypes = listOf("Locations")
    )
    .selections(__onLocations)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "List",
      possibleTypes = listOf("List")
    )
    .selections(__onList)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionAllSeries",
      possibleTypes = listOf("DynamicSectionAllSeries")
    )
    .selections(__onDynamicSectionAllSeries)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionShowsSpecialsPreviews",
      possibleTypes = listOf("DynamicSectionShowsSpecialsPreviews")
    )
    .selections(__onDynamicSectionShowsSpecialsPreviews)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionAllSeriesAndSpecials",
      possibleTypes = listOf("DynamicSectionAllSeriesAndSpecials")
    )
    .selections(__onDynamicSectionAllSeriesAndSpecials)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionAllShowsFilteredByGenre",
      possibleTypes = listOf("DynamicSectionAllShowsFilteredByGenre")
    )
    .selections(__onDynamicSectionAllShowsFilteredByGenre)
    .build()
  )

  /**
   * screenItems is a nullable list of nullable ScreenItem values, and __screenItems expands each
   * of them.
   */
  private val __screens: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "screenItems",
      type = ScreenItem.type.list()
    )
    .selections(__screenItems)
    .build()
  )

  /**
   * The only public entry point: one screens field whose id and slug arguments are bound to the
   * operation variables screenId and screenSlug rather than to literals, so their values come from
   * the variables supplied with the query. Screens.type is not wrapped in notNull, so the response
   * may hold null for screens.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "screens",
      type = Screens.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("screenId")
      )
      .build(),
      CompiledArgument.Builder(
        name = "slug",
        value = CompiledVariable("screenSlug")
      )
      .build()
    ))
    .selections(__screens)
    .build()
  )
}
