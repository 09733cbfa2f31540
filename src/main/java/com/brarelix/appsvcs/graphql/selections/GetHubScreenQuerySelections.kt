/*
 * Builds, as static Apollo compiled selection trees, the shape of the hub screen query. The query
 * fetches `screens` by the `id` variable, then its screen items, and under those come lists,
 * locations, list items and feature details. Each private value is one nested selection set, and a
 * parent attaches a child through `.selections(...)`, so the tree runs from `__root` down to the
 * leaf lists. Polymorphic fields pair a non-null `__typename` with inline fragments keyed by type
 * condition. Only a fragment whose possible types contain the returned typename adds its fields.
 * All values are built once, when the object is first used.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.FeatureHubEventBannerSelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeatureHubPrioritySelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeatureLinkSelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeatureStreamingBannerSelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeatureStreamingRibbonSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListEpisodeItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListFeatureItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListMovieItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSeriesItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSpecialItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListTopicItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListVideoItemSelections
import com.brarelix.appsvcs.graphql.type.Feature
import com.brarelix.appsvcs.graphql.type.FeatureDetail
import com.brarelix.appsvcs.graphql.type.FeatureType
import com.brarelix.appsvcs.graphql.type.GraphQLBoolean
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.List
import com.brarelix.appsvcs.graphql.type.ListItem
import com.brarelix.appsvcs.graphql.type.ListSponsorLogo
import com.brarelix.appsvcs.graphql.type.LocationListItem
import com.brarelix.appsvcs.graphql.type.ScreenItem
import com.brarelix.appsvcs.graphql.type.Screens
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Kotlin initializes the object's properties in declaration order, so each child selection list is
 * declared above the parent that references it. A parent moved above its child would read null for
 * that reference during initialization. The imported schema type `List` shadows Kotlin's `List`,
 * so every property spells out `kotlin.collections.List`.
 */
public object GetHubScreenQuerySelections {
  /**
   * Innermost selection for feature items reached through a location's lists. It selects
   * `__typename` again and applies the shared `ListFeatureItemSelections` fragment only when that
   * typename is `ListFeatureItem`.
   */
  private val __onListFeatureItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListFeatureItem",
      possibleTypes = listOf("ListFeatureItem")
    ).selections(
      selections = ListFeatureItemSelections.__root
    ).build()
  )

  /**
   * Items under a location's list recognise only `ListFeatureItem`. An item of any other type,
   * such as `ListMovieItem`, yields just its `__typename` because no fragment here matches it. The
   * matching fragment nests `__onListFeatureItem`, so a feature item passes the same type check
   * twice before the shared fragment applies.
   */
  private val __items: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListFeatureItem",
      possibleTypes = listOf("ListFeatureItem")
    ).selections(
      selections = GetHubScreenQuerySelections.__onListFeatureItem
    ).build()
  )

  /**
   * Fields of a list reached through a location. Only `id` is non-null. `items` is a nullable list
   * with nullable elements, because `list()` wraps the type without `notNull()`.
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
      name = "subtitle",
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
      name = "items",
      type = ListItem.type.list()
    ).selections(
      selections = GetHubScreenQuerySelections.__items
    ).build()
  )

  /**
   * The `lists` field is typed as the schema type `List` as a single object, not wrapped by
   * `list()`, so a location yields at most one list here despite the plural name.
   */
  private val __location: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lists",
      type = List.type
    ).selections(
      selections = GetHubScreenQuerySelections.__lists
    ).build()
  )

  /**
   * Selected when a screen item's typename is `Locations`. The `id` field is aliased, so the
   * response key is `locationId` while the queried field stays `id`. `__onList` aliases its `id`
   * to `listId`, so the two item kinds keep their ids under different keys.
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
    ).selections(
      selections = GetHubScreenQuerySelections.__location
    ).build()
  )

  /**
   * Both sponsor logo fields are nullable strings, and the `sponsorLogo` field that holds them is
   * nullable too.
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
   * `__typename` is selected again so the nested fragment can be matched.
   * `ListMovieItemSelections.__root` adds the item's fields only when the typename is
   * `ListMovieItem`. The five values that follow repeat this pattern for video, episode, series,
   * topic and special items.
   */
  private val __onListMovieItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    ).selections(
      selections = ListMovieItemSelections.__root
    ).build()
  )

  private val __onListVideoItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    ).selections(
      selections = ListVideoItemSelections.__root
    ).build()
  )

  private val __onListEpisodeItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf("ListEpisodeItem")
    ).selections(
      selections = ListEpisodeItemSelections.__root
    ).build()
  )

  private val __onListSeriesItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    ).selections(
      selections = ListSeriesItemSelections.__root
    ).build()
  )

  private val __onListTopicItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListTopicItem",
      possibleTypes = listOf("ListTopicItem")
    ).selections(
      selections = ListTopicItemSelections.__root
    ).build()
  )

  private val __onListSpecialItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    ).selections(
      selections = ListSpecialItemSelections.__root
    ).build()
  )

  /**
   * Same wrapper pattern for the feature detail union, here around
   * `FeatureHubEventBannerSelections`. The next three values do the same for streaming ribbon, hub
   * priority and streaming banner.
   */
  private val __onFeatureHubEventBanner: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureHubEventBanner",
      possibleTypes = listOf("FeatureHubEventBanner")
    ).selections(
      selections = FeatureHubEventBannerSelections.__root
    ).build()
  )

  private val __onFeatureStreamingRibbon: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureStreamingRibbon",
      possibleTypes = listOf("FeatureStreamingRibbon")
    ).selections(
      selections = FeatureStreamingRibbonSelections.__root
    ).build()
  )

  private val __onFeatureHubPriority: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureHubPriority",
      possibleTypes = listOf("FeatureHubPriority")
    ).selections(
      selections = FeatureHubPrioritySelections.__root
    ).build()
  )

  private val __onFeatureStreamingBanner: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureStreamingBanner",
      possibleTypes = listOf("FeatureStreamingBanner")
    ).selections(
      selections = FeatureStreamingBannerSelections.__root
    ).build()
  )

  /**
   * Feature detail is polymorphic, with five type conditions. For example, a detail whose
   * `__typename` is `FeatureHubPriority` matches only the third fragment, which leads through
   * `__onFeatureHubPriority` to `FeatureHubPrioritySelections`. A `FeatureLink` matches only the
   * last fragment, which applies `FeatureLinkSelections.__root` directly with no wrapper. Any
   * other typename yields only `__typename`.
   */
  private val __featureDetail: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureHubEventBanner",
      possibleTypes = listOf("FeatureHubEventBanner")
    ).selections(
      selections = GetHubScreenQuerySelections.__onFeatureHubEventBanner
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureStreamingRibbon",
      possibleTypes = listOf("FeatureStreamingRibbon")
    ).selections(
      selections = GetHubScreenQuerySelections.__onFeatureStreamingRibbon
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureHubPriority",
      possibleTypes = listOf("FeatureHubPriority")
    ).selections(
      selections = GetHubScreenQuerySelections.__onFeatureHubPriority
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureStreamingBanner",
      possibleTypes = listOf("FeatureStreamingBanner")
    ).selections(
      selections = GetHubScreenQuerySelections.__onFeatureStreamingBanner
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureLink",
      possibleTypes = listOf("FeatureLink")
    ).selections(
      selections = FeatureLinkSelections.__root
    ).build()
  )

  /**
   * A feature document has a non-null `id`, a nullable `featureType`, and the polymorphic
   * `featureDetail` resolved through `__featureDetail`.
   */
  private val __doc: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "featureType",
      type = FeatureType.type
    ).build(),
    CompiledField.Builder(
      name = "featureDetail",
      type = FeatureDetail.type
    ).selections(
      selections = GetHubScreenQuerySelections.__featureDetail
    ).build()
  )

  /**
   * Second selection set for `ListFeatureItem`, used under a screen's lists. It asks for the
   * item's `doc` with the fields in `__doc`, in place of the shared item fragment that
   * `__onListFeatureItem` applies. The suffix only keeps the two sets for the same type condition
   * apart.
   */
  private val __onListFeatureItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "doc",
      type = Feature.type
    ).selections(
      selections = GetHubScreenQuerySelections.__doc
    ).build()
  )

  /**
   * Items of a list placed directly on the screen; each of the seven type conditions maps one item
   * kind to its wrapper. For example, an item with `__typename` `ListEpisodeItem` matches only the
   * third fragment and takes its fields from `ListEpisodeItemSelections`. A `ListFeatureItem`
   * matches only the last fragment and gets `doc { id featureType featureDetail }`.
   */
  private val __items1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    ).selections(
      selections = GetHubScreenQuerySelections.__onListMovieItem
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    ).selections(
      selections = GetHubScreenQuerySelections.__onListVideoItem
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf("ListEpisodeItem")
    ).selections(
      selections = GetHubScreenQuerySelections.__onListEpisodeItem
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    ).selections(
      selections = GetHubScreenQuerySelections.__onListSeriesItem
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListTopicItem",
      possibleTypes = listOf("ListTopicItem")
    ).selections(
      selections = GetHubScreenQuerySelections.__onListTopicItem
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    ).selections(
      selections = GetHubScreenQuerySelections.__onListSpecialItem
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListFeatureItem",
      possibleTypes = listOf("ListFeatureItem")
    ).selections(
      selections = GetHubScreenQuerySelections.__onListFeatureItem1
    ).build()
  )

  /**
   * Selected when a screen item's typename is `List`, with `id` returned under the alias `listId`.
   * Compared with `__lists`, this set also asks for `slug`, `logo`, `sponsorLogo` and `listType`.
   * Its items may be of any kind in `__items1`, not only feature items.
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
      name = "logo",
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
    ).selections(
      selections = GetHubScreenQuerySelections.__sponsorLogo
    ).build(),
    CompiledField.Builder(
      name = "listType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    ).selections(
      selections = GetHubScreenQuerySelections.__items1
    ).build()
  )

  /**
   * A screen item with typename `Locations` carries the `__onLocations` fields, and one with
   * `List` carries the `__onList` fields. Any other typename yields only `__typename`.
   */
  private val __screenItems: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Locations",
      possibleTypes = listOf("Locations")
    ).selections(
      selections = GetHubScreenQuerySelections.__onLocations
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "List",
      possibleTypes = listOf("List")
    ).selections(
      selections = GetHubScreenQuerySelections.__onList
    ).build()
  )

  /**
   * `screenItems` is a nullable list of nullable elements, so an empty, null or partly null list
   * all fit this shape.
   */
  private val __screens: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "screenItems",
      type = ScreenItem.type.list()
    ).selections(
      selections = GetHubScreenQuerySelections.__screenItems
    ).build()
  )

  /**
   * The query's only top-level field. Its `id` argument is bound to the operation variable `id`
   * rather than a fixed value, so it is resolved from the variables supplied with each query.
   * `screens` is nullable, so the field may come back null.
   */
  public val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "screens",
      type = Screens.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        "id",
        CompiledVariable("id")
      ).build()
    ))
    .selections(
      selections = GetHubScreenQuerySelections.__screens
    )
    .build()
  )
}
