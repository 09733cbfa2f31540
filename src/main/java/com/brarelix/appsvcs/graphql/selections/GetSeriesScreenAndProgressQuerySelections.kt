/*
 * Describes, as a tree of Apollo CompiledSelection nodes, every field this series-screen query
 * selects, so the Apollo runtime can walk the selection set without the query text. The only
 * public value is __root, which selects screens with arguments bound to the variables screenId and
 * screenSlug. Each private list below is the child selection set of one field or inline fragment,
 * and parents point at children by reference. Screen items branch on __typename into Locations,
 * List and four dynamic sections, and list items branch again into named item fragments from the
 * fragment selections package. Properties initialize top to bottom, so each list is declared after
 * every list it points to.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.FeaturePrioritySelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListEpisodeItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListFeatureItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListMovieItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSeriesItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSpecialItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListTopicItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListVideoItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.SeriesPreviewWithSeasonPreviewSelections
import com.brarelix.appsvcs.graphql.fragment.selections.SpecialPreviewSelections
import com.brarelix.appsvcs.graphql.fragment.selections.VideoPreviewSelections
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
 * Holds no mutable state: every property is built once, when the object is first used, and the
 * same lists are then shared by all readers.
 */
public object GetSeriesScreenAndProgressQuerySelections {
  /**
   * Child selection for the ListFeatureItem branch of __items: __typename plus the named
   * ListFeatureItem fragment. The outer branch has already matched ListFeatureItem, and this inner
   * condition names the same type, so any element that reaches this list also gets the fragment's
   * fields.
   */
  private val __onListFeatureItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "ListFeatureItem",
      possibleTypes = listOf(
        "ListFeatureItem"
      )
    ).selections(selections = ListFeatureItemSelections.__root)
    .build()
  )

  /**
   * Same two-node shape as __onListFeatureItem, pointing at the ListMovieItem fragment fields.
   */
  private val __onListMovieItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf(
        "ListMovieItem"
      )
    ).selections(selections = ListMovieItemSelections.__root)
    .build()
  )

  /**
   * Same shape, reaching the ListVideoItem fragment fields for the video branch of __items.
   */
  private val __onListVideoItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf(
        "ListVideoItem"
      )
    ).selections(selections = ListVideoItemSelections.__root)
    .build()
  )

  /**
   * Same shape, reaching the ListEpisodeItem fragment fields for the episode branch of __items.
   */
  private val __onListEpisodeItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf(
        "ListEpisodeItem"
      )
    ).selections(selections = ListEpisodeItemSelections.__root)
    .build()
  )

  /**
   * Same shape, reaching the ListSeriesItem fragment fields for the series branch of __items.
   */
  private val __onListSeriesItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf(
        "ListSeriesItem"
      )
    ).selections(selections = ListSeriesItemSelections.__root)
    .build()
  )

  /**
   * Same shape, reaching the ListTopicItem fragment fields for the topic branch of __items.
   */
  private val __onListTopicItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "ListTopicItem",
      possibleTypes = listOf(
        "ListTopicItem"
      )
    ).selections(selections = ListTopicItemSelections.__root)
    .build()
  )

  /**
   * Same shape, reaching the ListSpecialItem fragment fields, the last of the seven branches used
   * by __items.
   */
  private val __onListSpecialItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf(
        "ListSpecialItem"
      )
    ).selections(selections = ListSpecialItemSelections.__root)
    .build()
  )

  /**
   * Selection for each element of the items under a location's lists. __typename is non-null and
   * comes first because it picks the branch. For example, an element whose __typename is
   * ListEpisodeItem takes only the ListEpisodeItem branch and gets __onListEpisodeItem's fields.
   * An element whose type matches none of the seven conditions keeps only __typename.
   */
  private val __items: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "ListFeatureItem",
      possibleTypes = listOf(
        "ListFeatureItem"
      )
    ).selections(selections = __onListFeatureItem)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf(
        "ListMovieItem"
      )
    ).selections(selections = __onListMovieItem)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf(
        "ListVideoItem"
      )
    ).selections(selections = __onListVideoItem)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf(
        "ListEpisodeItem"
      )
    ).selections(selections = __onListEpisodeItem)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf(
        "ListSeriesItem"
      )
    ).selections(selections = __onListSeriesItem)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "ListTopicItem",
      possibleTypes = listOf(
        "ListTopicItem"
      )
    ).selections(selections = __onListTopicItem)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf(
        "ListSpecialItem"
      )
    ).selections(selections = __onListSpecialItem)
    .build()
  )

  /**
   * Fields of the List reached through a location. Only id is non-null. items has no notNull
   * wrapper on the list or on its elements, so both a missing list and null entries fit the
   * declared type. This node selects title, while the List branch of screen items selects slug and
   * subtitle instead.
   */
  private val __lists: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "displayTitle",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "title",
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
      name = "listType",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    ).selections(selections = __items)
    .build()
  )

  /**
   * lists is typed as a single nullable List object, with no list wrapper, so the response holds
   * one object here and not an array.
   */
  private val __location: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "lists",
      type = List.type
    ).selections(selections = __lists)
    .build()
  )

  /**
   * Fields for a screen item of type Locations. The id field is aliased, so the response carries
   * it under the key locationId and not id. Readers of this branch must use locationId, while the
   * id inside location keeps its plain key.
   */
  private val __onLocations: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).alias("locationId")
    .build(), 
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "location",
      type = LocationListItem.type
    ).selections(selections = __location)
    .build()
  )

  /**
   * Leaf fields of a list's sponsor logo, both nullable strings. No __typename is selected, as in
   * the other nodes here that have no type conditions to decide.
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
   * __onListMovieItem1 through __onListSpecialItem1 repeat the matching lists above node for node,
   * but they are referenced only from __items1, the items of the List screen-item branch.
   */
  private val __onListMovieItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf(
        "ListMovieItem"
      )
    ).selections(selections = ListMovieItemSelections.__root)
    .build()
  )

  /**
   * Video branch for __items1, pointing at the ListVideoItem fragment fields.
   */
  private val __onListVideoItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf(
        "ListVideoItem"
      )
    ).selections(selections = ListVideoItemSelections.__root)
    .build()
  )

  /**
   * Episode branch for __items1, pointing at the ListEpisodeItem fragment fields.
   */
  private val __onListEpisodeItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf(
        "ListEpisodeItem"
      )
    ).selections(selections = ListEpisodeItemSelections.__root)
    .build()
  )

  /**
   * Series branch for __items1, pointing at the ListSeriesItem fragment fields.
   */
  private val __onListSeriesItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf(
        "ListSeriesItem"
      )
    ).selections(selections = ListSeriesItemSelections.__root)
    .build()
  )

  /**
   * Topic branch for __items1, pointing at the ListTopicItem fragment fields.
   */
  private val __onListTopicItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "ListTopicItem",
      possibleTypes = listOf(
        "ListTopicItem"
      )
    ).selections(selections = ListTopicItemSelections.__root)
    .build()
  )

  /**
   * Special branch for __items1, pointing at the ListSpecialItem fragment fields.
   */
  private val __onListSpecialItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf(
        "ListSpecialItem"
      )
    ).selections(selections = ListSpecialItemSelections.__root)
    .build()
  )

  /**
   * Innermost step of the feature chain. It adds the named FeaturePriority fragment fields under a
   * type condition that repeats the one in __featureDetail.
   */
  private val __onFeaturePriority: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "FeaturePriority",
      possibleTypes = listOf(
        "FeaturePriority"
      )
    ).selections(selections = FeaturePrioritySelections.__root)
    .build()
  )

  /**
   * Selection on featureDetail. Only a value whose __typename is FeaturePriority gets more than
   * __typename. Any other concrete FeatureDetail type returns just __typename here.
   */
  private val __featureDetail: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "FeaturePriority",
      possibleTypes = listOf(
        "FeaturePriority"
      )
    ).selections(selections = __onFeaturePriority)
    .build()
  )

  /**
   * Body of the Feature branch of doc: only featureDetail, a nullable field that leads through
   * __featureDetail.
   */
  private val __onFeature: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "featureDetail",
      type = FeatureDetail.type
    ).selections(selections = __featureDetail)
    .build()
  )

  /**
   * Selection on a feature item's doc. __typename and id are always requested and non-null. The
   * featureDetail chain is added only when doc's runtime type is Feature.
   */
  private val __doc: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "Feature",
      possibleTypes = listOf(
        "Feature"
      )
    ).selections(selections = __onFeature)
    .build()
  )

  /**
   * Feature branch of the List screen item's items. Unlike __onListFeatureItem, it does not
   * include the ListFeatureItem fragment. It selects only the doc chain, so such an item yields
   * doc.__typename, doc.id and, for FeaturePriority details, that fragment's fields.
   */
  private val __onListFeatureItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "doc",
      type = Feature.type
    ).selections(selections = __doc)
    .build()
  )

  /**
   * Element selection for items in the List screen-item branch. It has the same seven item types
   * as __items, but ListFeatureItem comes last and resolves through __onListFeatureItem1. For
   * example, an element with __typename ListFeatureItem follows doc, then Feature, then
   * featureDetail, then FeaturePriority, and gets fields only where each runtime type matches.
   */
  private val __items1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf(
        "ListMovieItem"
      )
    ).selections(selections = __onListMovieItem1)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf(
        "ListVideoItem"
      )
    ).selections(selections = __onListVideoItem1)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf(
        "ListEpisodeItem"
      )
    ).selections(selections = __onListEpisodeItem1)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf(
        "ListSeriesItem"
      )
    ).selections(selections = __onListSeriesItem1)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "ListTopicItem",
      possibleTypes = listOf(
        "ListTopicItem"
      )
    ).selections(selections = __onListTopicItem1)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf(
        "ListSpecialItem"
      )
    ).selections(selections = __onListSpecialItem1)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "ListFeatureItem",
      possibleTypes = listOf(
        "ListFeatureItem"
      )
    ).selections(selections = __onListFeatureItem1)
    .build()
  )

  /**
   * Fields for a screen item of type List. id is aliased to listId, so the response key is listId.
   * Beyond the plain scalars it adds sponsorLogo through __sponsorLogo and items through __items1.
   * Both of those are nullable, and items may also hold null elements.
   */
  private val __onList: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).alias("listId")
    .build(), 
    CompiledField.Builder(
      name = "displayTitle",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "slug",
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
      name = "sponsorLogo",
      type = ListSponsorLogo.type
    ).selections(selections = __sponsorLogo)
    .build(), 
    CompiledField.Builder(
      name = "listType",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    ).selections(selections = __items1)
    .build()
  )

  /**
   * Element selection for DynamicSectionAllSeries items. Each Series element gets the
   * SeriesPreviewWithSeasonPreview fragment fields, with __typename first so the fragment can be
   * matched.
   */
  private val __items2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf(
        "Series"
      )
    ).selections(selections = SeriesPreviewWithSeasonPreviewSelections.__root)
    .build()
  )

  /**
   * Body of the DynamicSectionAllSeries branch: a nullable list of nullable Series, read with
   * __items2.
   */
  private val __onDynamicSectionAllSeries: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Series.type.list()
    ).selections(selections = __items2)
    .build()
  )

  /**
   * Element selection for video previews. Each element whose __typename is Video gets the
   * VideoPreview fragment fields.
   */
  private val __items3: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf(
        "Video"
      )
    ).selections(selections = VideoPreviewSelections.__root)
    .build()
  )

  /**
   * Body of the DynamicSectionShowsSpecialsPreviews branch: a nullable list of nullable Video
   * elements, read with __items3.
   */
  private val __onDynamicSectionShowsSpecialsPreviews: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Video.type.list()
    ).selections(selections = __items3)
    .build()
  )

  /**
   * Element selection for Program items, which can resolve to more than one concrete type. A
   * Series element gets the SeriesPreviewWithSeasonPreview fields and a Special element gets the
   * SpecialPreview fields. Any other Program type keeps only __typename.
   */
  private val __items4: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf(
        "Series"
      )
    ).selections(selections = SeriesPreviewWithSeasonPreviewSelections.__root)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf(
        "Special"
      )
    ).selections(selections = SpecialPreviewSelections.__root)
    .build()
  )

  /**
   * Body of the DynamicSectionAllSeriesAndSpecials branch. Its items are typed as Program, so
   * elements are split by __items4.
   */
  private val __onDynamicSectionAllSeriesAndSpecials: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Program.type.list()
    ).selections(selections = __items4)
    .build()
  )

  /**
   * Same nodes as __items2, kept as a separate value and referenced only by the genre-filtered
   * section.
   */
  private val __items5: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf(
        "Series"
      )
    ).selections(selections = SeriesPreviewWithSeasonPreviewSelections.__root)
    .build()
  )

  /**
   * Body of the DynamicSectionAllShowsFilteredByGenre branch: a nullable list of nullable Series,
   * read with __items5.
   */
  private val __onDynamicSectionAllShowsFilteredByGenre: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Series.type.list()
    ).selections(selections = __items5)
    .build()
  )

  /**
   * Selection for each screen item. __typename picks exactly one of six branches, because every
   * condition names a single concrete type. For example, an item with __typename
   * DynamicSectionAllSeries gets only its items list, and an item with __typename List gets
   * listId, sponsorLogo and the rest. An item of any other type yields only __typename.
   */
  private val __screenItems: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "Locations",
      possibleTypes = listOf(
        "Locations"
      )
    ).selections(selections = __onLocations)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "List",
      possibleTypes = listOf(
        "List"
      )
    ).selections(selections = __onList)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionAllSeries",
      possibleTypes = listOf(
        "DynamicSectionAllSeries"
      )
    ).selections(selections = __onDynamicSectionAllSeries)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionShowsSpecialsPreviews",
      possibleTypes = listOf(
        "DynamicSectionShowsSpecialsPreviews"
      )
    ).selections(selections = __onDynamicSectionShowsSpecialsPreviews)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionAllSeriesAndSpecials",
      possibleTypes = listOf(
        "DynamicSectionAllSeriesAndSpecials"
      )
    ).selections(selections = __onDynamicSectionAllSeriesAndSpecials)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionAllShowsFilteredByGenre",
      possibleTypes = listOf(
        "DynamicSectionAllShowsFilteredByGenre"
      )
    ).selections(selections = __onDynamicSectionAllShowsFilteredByGenre)
    .build()
  )

  /**
   * Fields of the screens result: a non-null id and screenItems. screenItems is a nullable list
   * whose entries may also be null, and each entry is read with __screenItems.
   */
  private val __screens: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "screenItems",
      type = ScreenItem.type.list()
    ).selections(selections = __screenItems)
    .build()
  )

  /**
   * Root of the operation, with screens as its single field. Both arguments are passed as variable
   * references, so their values come at run time from the operation variables named screenId and
   * screenSlug, and those names must match the operation's declared variables. screens itself is
   * nullable, so a response with screens null still fits this tree.
   */
  public val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "screens",
      type = Screens.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("screenId")
        ).build(),
        CompiledArgument.Builder(
          name = "slug",
          value = CompiledVariable("screenSlug")
        ).build()
      ))
    .selections(selections = __screens)
    .build()
  )
}
