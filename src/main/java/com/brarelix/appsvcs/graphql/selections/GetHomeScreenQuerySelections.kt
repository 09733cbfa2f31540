/*
 * Builds the selection set of a home screen query as a tree of Apollo CompiledSelection lists. The
 * public __root asks for screens by the screenSlug variable, and each private list describes what
 * to fetch under one field or one type condition. Lists of mixed content start with __typename and
 * then give one CompiledFragment per concrete type, so an object only takes the fragment whose
 * possibleTypes contain its __typename. Leaf content comes from shared fragment selection objects,
 * reused through their __root lists. All lists are built once when the object initializes and are
 * only read after that.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.EpisodePreviewNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeatureCarouselSelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeatureEpisodeNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeatureHubPriorityTileSelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeatureMVPDMessagingSelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeatureMovieNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeaturePrioritySelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeatureSeriesNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeatureSpecialNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeatureStreamingBannerSelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeatureStreamingRibbonSelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeatureVideoNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListEpisodeItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListFeatureItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListMovieItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSeriesItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSpecialItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListTopicItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListVideoItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.MoviePreviewNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.SeriesPreviewNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.SpecialPreviewNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.VideoDetailsBaseSelections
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
import com.brarelix.appsvcs.graphql.type.Program
import com.brarelix.appsvcs.graphql.type.Queue
import com.brarelix.appsvcs.graphql.type.ScreenItem
import com.brarelix.appsvcs.graphql.type.Screens
import com.brarelix.appsvcs.graphql.type.Video
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Object initializers run from top to bottom, so each list is declared below every list it reads,
 * and __root comes last. Keep that order when adding, moving or reordering entries. Every property
 * spells out kotlin.collections.List in full because the imported
 * com.brarelix.appsvcs.graphql.type.List (the schema's List type, used at 228 and as a type condition
 * at 1506) takes the short name in this file.
 */
public object GetHomeScreenQuerySelections {
  /**
   * Inner selections for a ListFeatureItem inside a Locations list: __typename, then the shared
   * ListFeatureItemNoProgress selections. The ListFeatureItem branch of a List screen item does
   * not use this list; it uses __onListFeatureItem1, which selects doc directly.
   */
  private val __onListFeatureItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListFeatureItem",
      possibleTypes = listOf("ListFeatureItem")
    )
    .selections(ListFeatureItemNoProgressSelections.__root)
    .build()
  )

  /**
   * ListMovieItem branch for Locations list items. It takes __typename and the shared
   * ListMovieItemNoProgress selections, and it applies only when the element's __typename is
   * exactly ListMovieItem.
   */
  private val __onListMovieItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(ListMovieItemNoProgressSelections.__root)
    .build()
  )

  /**
   * ListVideoItem branch for Locations list items, built on the shared ListVideoItemNoProgress
   * selections. Elements of any other type never see these fields.
   */
  private val __onListVideoItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(ListVideoItemNoProgressSelections.__root)
    .build()
  )

  /**
   * ListEpisodeItem branch for Locations list items, built on the shared ListEpisodeItemNoProgress
   * selections.
   */
  private val __onListEpisodeItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf("ListEpisodeItem")
    )
    .selections(ListEpisodeItemNoProgressSelections.__root)
    .build()
  )

  /**
   * ListSeriesItem branch for Locations list items, built on the shared ListSeriesItemNoProgress
   * selections.
   */
  private val __onListSeriesItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(ListSeriesItemNoProgressSelections.__root)
    .build()
  )

  /**
   * ListTopicItem branch for Locations list items. It reuses ListTopicItemSelections, which has no
   * NoProgress variant in this object, unlike the other list item kinds.
   */
  private val __onListTopicItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListTopicItem",
      possibleTypes = listOf("ListTopicItem")
    )
    .selections(ListTopicItemSelections.__root)
    .build()
  )

  /**
   * ListSpecialItem branch for Locations list items, built on the shared ListSpecialItemNoProgress
   * selections.
   */
  private val __onListSpecialItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(ListSpecialItemNoProgressSelections.__root)
    .build()
  )

  /**
   * Selections for each element of the items of a Locations entry's list. Every element yields
   * __typename, and since each of the seven fragments names a single distinct type, at most one of
   * them matches. Example: an element typed ListTopicItem gets __typename plus the ListTopicItem
   * selections, and an element whose type none of these fragments names gets __typename alone.
   */
  private val __items: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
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
   * Fields of the List object reached through a Locations entry's location. Only id is non-null;
   * the strings and booleans may come back null. Unlike __onList, this list asks for title but not
   * for slug, sponsorLogo or orderedList, so code that reads these nested lists cannot rely on
   * those fields.
   */
  private val __lists: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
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
      name = "listType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = CompiledListType(ListItem.type)
    )
    .selections(__items)
    .build()
  )

  /**
   * Selections for a Locations entry's location: its non-null id and a field named lists. That
   * field is typed List.type with no CompiledListType wrapper, so despite its plural name it holds
   * one List object and not an array.
   */
  private val __location: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "lists",
      type = List.type
    )
    .selections(__lists)
    .build()
  )

  /**
   * Applies when a screen item's __typename is Locations. The alias makes the response carry id
   * under the key locationId, while Apollo's normalized cache still stores the field under its
   * real name id. title and slug are nullable, and location expands through __location.
   */
  private val __onLocations: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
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
    )
    .selections(__location)
    .build()
  )

  /**
   * Sponsor logo fields. Both img and text are nullable strings, so a logo may arrive with only
   * one of them set. Only the sponsorLogo field of __onList reads this list.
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
   * ListMovieItem branch for the items of a List screen item, read by __items1. Its content is the
   * same as __onListMovieItem, but it is a separate list, so an edit made here does not reach the
   * Locations path.
   */
  private val __onListMovieItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(ListMovieItemNoProgressSelections.__root)
    .build()
  )

  /**
   * ListVideoItem branch for List screen item items. It matches __onListVideoItem field for field,
   * but the two are edited independently.
   */
  private val __onListVideoItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(ListVideoItemNoProgressSelections.__root)
    .build()
  )

  /**
   * ListEpisodeItem branch for List screen item items, reusing the shared
   * ListEpisodeItemNoProgress selections.
   */
  private val __onListEpisodeItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf("ListEpisodeItem")
    )
    .selections(ListEpisodeItemNoProgressSelections.__root)
    .build()
  )

  /**
   * ListSeriesItem branch for List screen item items, reusing the shared ListSeriesItemNoProgress
   * selections.
   */
  private val __onListSeriesItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(ListSeriesItemNoProgressSelections.__root)
    .build()
  )

  /**
   * ListTopicItem branch for List screen item items, reusing ListTopicItemSelections just as the
   * Locations path does.
   */
  private val __onListTopicItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListTopicItem",
      possibleTypes = listOf("ListTopicItem")
    )
    .selections(ListTopicItemSelections.__root)
    .build()
  )

  /**
   * ListSpecialItem branch for List screen item items, reusing the shared
   * ListSpecialItemNoProgress selections.
   */
  private val __onListSpecialItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(ListSpecialItemNoProgressSelections.__root)
    .build()
  )

  /**
   * Applies when a featureDetail's __typename is FeaturePriority. It adds the shared
   * FeaturePriority selections after __typename.
   */
  private val __onFeaturePriority: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeaturePriority",
      possibleTypes = listOf("FeaturePriority")
    )
    .selections(FeaturePrioritySelections.__root)
    .build()
  )

  /**
   * Applies when the featureDetail's __typename is FeatureHubPriorityTile, using the shared
   * FeatureHubPriorityTile selections.
   */
  private val __onFeatureHubPriorityTile: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureHubPriorityTile",
      possibleTypes = listOf("FeatureHubPriorityTile")
    )
    .selections(FeatureHubPriorityTileSelections.__root)
    .build()
  )

  /**
   * Applies when the featureDetail's __typename is FeatureStreamingRibbon, using the shared
   * FeatureStreamingRibbon selections.
   */
  private val __onFeatureStreamingRibbon: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureStreamingRibbon",
      possibleTypes = listOf("FeatureStreamingRibbon")
    )
    .selections(FeatureStreamingRibbonSelections.__root)
    .build()
  )

  /**
   * Applies when the featureDetail's __typename is FeatureStreamingBanner, using the shared
   * FeatureStreamingBanner selections.
   */
  private val __onFeatureStreamingBanner: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureStreamingBanner",
      possibleTypes = listOf("FeatureStreamingBanner")
    )
    .selections(FeatureStreamingBannerSelections.__root)
    .build()
  )

  /**
   * Applies when the featureDetail's __typename is FeatureCarousel, using the shared
   * FeatureCarousel selections.
   */
  private val __onFeatureCarousel: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureCarousel",
      possibleTypes = listOf("FeatureCarousel")
    )
    .selections(FeatureCarouselSelections.__root)
    .build()
  )

  /**
   * Applies when the featureDetail's __typename is FeatureSeries. It takes the NoProgress variant
   * of the shared series fragment.
   */
  private val __onFeatureSeries: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureSeries",
      possibleTypes = listOf("FeatureSeries")
    )
    .selections(FeatureSeriesNoProgressSelections.__root)
    .build()
  )

  /**
   * Applies when the featureDetail's __typename is FeatureSpecial. It takes the NoProgress variant
   * of the shared special fragment.
   */
  private val __onFeatureSpecial: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureSpecial",
      possibleTypes = listOf("FeatureSpecial")
    )
    .selections(FeatureSpecialNoProgressSelections.__root)
    .build()
  )

  /**
   * Applies when the featureDetail's __typename is FeatureVideo. It takes the NoProgress variant
   * of the shared video fragment.
   */
  private val __onFeatureVideo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureVideo",
      possibleTypes = listOf("FeatureVideo")
    )
    .selections(FeatureVideoNoProgressSelections.__root)
    .build()
  )

  /**
   * Applies when the featureDetail's __typename is FeatureMovie. It takes the NoProgress variant
   * of the shared movie fragment.
   */
  private val __onFeatureMovie: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureMovie",
      possibleTypes = listOf("FeatureMovie")
    )
    .selections(FeatureMovieNoProgressSelections.__root)
    .build()
  )

  /**
   * Applies when the featureDetail's __typename is FeatureEpisode. It takes the NoProgress variant
   * of the shared episode fragment.
   */
  private val __onFeatureEpisode: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureEpisode",
      possibleTypes = listOf("FeatureEpisode")
    )
    .selections(FeatureEpisodeNoProgressSelections.__root)
    .build()
  )

  /**
   * Applies when the featureDetail's __typename is FeatureMVPDMessaging, using the shared
   * FeatureMVPDMessaging selections.
   */
  private val __onFeatureMVPDMessaging: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureMVPDMessaging",
      possibleTypes = listOf("FeatureMVPDMessaging")
    )
    .selections(FeatureMVPDMessagingSelections.__root)
    .build()
  )

  /**
   * Selections for a Feature's featureDetail. __typename is always requested, followed by eleven
   * fragments that each name one detail type, so at most one of them matches. Example: a detail
   * typed FeatureCarousel gets __typename and the FeatureCarousel selections, and nothing from the
   * other ten. A detail type added to the schema gets only __typename until a fragment is added
   * here.
   */
  private val __featureDetail: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeaturePriority",
      possibleTypes = listOf("FeaturePriority")
    )
    .selections(__onFeaturePriority)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureHubPriorityTile",
      possibleTypes = listOf("FeatureHubPriorityTile")
    )
    .selections(__onFeatureHubPriorityTile)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureStreamingRibbon",
      possibleTypes = listOf("FeatureStreamingRibbon")
    )
    .selections(__onFeatureStreamingRibbon)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureStreamingBanner",
      possibleTypes = listOf("FeatureStreamingBanner")
    )
    .selections(__onFeatureStreamingBanner)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureCarousel",
      possibleTypes = listOf("FeatureCarousel")
    )
    .selections(__onFeatureCarousel)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureSeries",
      possibleTypes = listOf("FeatureSeries")
    )
    .selections(__onFeatureSeries)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureSpecial",
      possibleTypes = listOf("FeatureSpecial")
    )
    .selections(__onFeatureSpecial)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureVideo",
      possibleTypes = listOf("FeatureVideo")
    )
    .selections(__onFeatureVideo)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureMovie",
      possibleTypes = listOf("FeatureMovie")
    )
    .selections(__onFeatureMovie)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureEpisode",
      possibleTypes = listOf("FeatureEpisode")
    )
    .selections(__onFeatureEpisode)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureMVPDMessaging",
      possibleTypes = listOf("FeatureMVPDMessaging")
    )
    .selections(__onFeatureMVPDMessaging)
    .build()
  )

  /**
   * Body of the Feature fragment inside __doc. It selects only featureDetail, whose type is not
   * wrapped in CompiledNotNullType, so the field can be null; in that case none of the
   * __featureDetail selections appear.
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
   * Selections for the doc field of a ListFeatureItem in a List screen item. __typename and id are
   * non-null, while title and featureType may be null. The closing fragment's type condition,
   * Feature, matches the declared type of doc, so featureDetail is requested whenever the returned
   * __typename is Feature.
   */
  private val __doc: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "featureType",
      type = FeatureType.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Feature",
      possibleTypes = listOf("Feature")
    )
    .selections(__onFeature)
    .build()
  )

  /**
   * ListFeatureItem branch for List screen item items. Unlike __onListFeatureItem, which reuses
   * the shared ListFeatureItemNoProgress fragment, this branch selects doc itself through __doc.
   * Changes to that shared fragment therefore do not affect this path.
   */
  private val __onListFeatureItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "doc",
      type = Feature.type
    )
    .selections(__doc)
    .build()
  )

  /**
   * Element selections for the items of a List screen item. It covers the same seven item types as
   * __items, but ListFeatureItem comes last and is wired to __onListFeatureItem1. Because each
   * possibleTypes list names one distinct type, the order of the fragments does not decide which
   * one applies.
   */
  private val __items1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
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
   * Applies when a screen item's __typename is List. Here id is aliased to listId, so it appears
   * under a different response key from the locationId of Locations entries in the same
   * screenItems array. slug, sponsorLogo and orderedList are requested here but not in __lists,
   * and this list has no title.
   */
  private val __onList: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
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
    )
    .selections(__sponsorLogo)
    .build(),
    CompiledField.Builder(
      name = "listType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "orderedList",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = CompiledListType(ListItem.type)
    )
    .selections(__items1)
    .build()
  )

  /**
   * Series branch for elements of a premieres section, using the shared SeriesPreviewNoProgress
   * selections after __typename.
   */
  private val __onSeries: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    )
    .selections(SeriesPreviewNoProgressSelections.__root)
    .build()
  )

  /**
   * Special branch for elements of a premieres section, using the shared SpecialPreviewNoProgress
   * selections.
   */
  private val __onSpecial: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    )
    .selections(SpecialPreviewNoProgressSelections.__root)
    .build()
  )

  /**
   * Movie branch for elements of a premieres section, using the shared MoviePreviewNoProgress
   * selections.
   */
  private val __onMovie: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Movie",
      possibleTypes = listOf("Movie")
    )
    .selections(MoviePreviewNoProgressSelections.__root)
    .build()
  )

  /**
   * Episode branch for elements of a premieres section, using the shared EpisodePreviewNoProgress
   * selections.
   */
  private val __onEpisode: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    )
    .selections(EpisodePreviewNoProgressSelections.__root)
    .build()
  )

  /**
   * Element selections for premieres items, which are typed Program and not ListItem. Only four
   * types are covered: Series, Special, Movie and Episode. A Program with any other __typename
   * yields only __typename, and code that reads these items has to handle that.
   */
  private val __items2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    )
    .selections(__onSeries)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    )
    .selections(__onSpecial)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Movie",
      possibleTypes = listOf("Movie")
    )
    .selections(__onMovie)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    )
    .selections(__onEpisode)
    .build()
  )

  /**
   * Applies to DynamicSectionPremieresPrograms. Unlike the leaving-soon and recently-added
   * sections, it asks for no customTitle, only orderedList and a nullable list of nullable Program
   * elements.
   */
  private val __onDynamicSectionPremieresPrograms: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orderedList",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = CompiledListType(Program.type)
    )
    .selections(__items2)
    .build()
  )

  /**
   * Series branch for leaving-soon elements. It matches __onSeries but is a separate list read by
   * __items3.
   */
  private val __onSeries1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    )
    .selections(SeriesPreviewNoProgressSelections.__root)
    .build()
  )

  /**
   * Special branch for leaving-soon elements. It matches __onSpecial but is a separate list read
   * by __items3.
   */
  private val __onSpecial1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    )
    .selections(SpecialPreviewNoProgressSelections.__root)
    .build()
  )

  /**
   * Movie branch for leaving-soon elements. It matches __onMovie but is a separate list read by
   * __items3.
   */
  private val __onMovie1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Movie",
      possibleTypes = listOf("Movie")
    )
    .selections(MoviePreviewNoProgressSelections.__root)
    .build()
  )

  /**
   * Episode branch for leaving-soon elements. It matches __onEpisode but is a separate list read
   * by __items3.
   */
  private val __onEpisode1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    )
    .selections(EpisodePreviewNoProgressSelections.__root)
    .build()
  )

  /**
   * Element selections for leaving-soon Program items. It has the same four type branches as
   * __items2, so a Program of another type again yields only __typename.
   */
  private val __items3: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    )
    .selections(__onSeries1)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    )
    .selections(__onSpecial1)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Movie",
      possibleTypes = listOf("Movie")
    )
    .selections(__onMovie1)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    )
    .selections(__onEpisode1)
    .build()
  )

  /**
   * Applies to DynamicSectionLeavingSoon. It requests a nullable customTitle and orderedList, plus
   * items expanded through __items3.
   */
  private val __onDynamicSectionLeavingSoon: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "orderedList",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = CompiledListType(Program.type)
    )
    .selections(__items3)
    .build()
  )

  /**
   * Series branch for recently-added elements. It is a separate copy read only by __items4.
   */
  private val __onSeries2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    )
    .selections(SeriesPreviewNoProgressSelections.__root)
    .build()
  )

  /**
   * Special branch for recently-added elements. It is a separate copy read only by __items4.
   */
  private val __onSpecial2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    )
    .selections(SpecialPreviewNoProgressSelections.__root)
    .build()
  )

  /**
   * Movie branch for recently-added elements. It is a separate copy read only by __items4.
   */
  private val __onMovie2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Movie",
      possibleTypes = listOf("Movie")
    )
    .selections(MoviePreviewNoProgressSelections.__root)
    .build()
  )

  /**
   * Episode branch for recently-added elements. It is a separate copy read only by __items4.
   */
  private val __onEpisode2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    )
    .selections(EpisodePreviewNoProgressSelections.__root)
    .build()
  )

  /**
   * Element selections for recently-added Program items. It covers the same four types as the
   * premieres and leaving-soon unions.
   */
  private val __items4: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    )
    .selections(__onSeries2)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    )
    .selections(__onSpecial2)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Movie",
      possibleTypes = listOf("Movie")
    )
    .selections(__onMovie2)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    )
    .selections(__onEpisode2)
    .build()
  )

  /**
   * Applies to DynamicSectionRecentlyAdded. It has the same field shape as the leaving-soon
   * section: customTitle, orderedList and Program items.
   */
  private val __onDynamicSectionRecentlyAdded: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "orderedList",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = CompiledListType(Program.type)
    )
    .selections(__items4)
    .build()
  )

  /**
   * ListMovieItem branch for trending recommendation items, read by __items5.
   */
  private val __onListMovieItem2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(ListMovieItemNoProgressSelections.__root)
    .build()
  )

  /**
   * ListVideoItem branch for trending recommendation items, read by __items5.
   */
  private val __onListVideoItem2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(ListVideoItemNoProgressSelections.__root)
    .build()
  )

  /**
   * ListSeriesItem branch for trending recommendation items. The suffix is 2 because
   * ListEpisodeItem is skipped in this union, not because a second series variant exists.
   */
  private val __onListSeriesItem2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(ListSeriesItemNoProgressSelections.__root)
    .build()
  )

  /**
   * ListTopicItem branch for trending recommendation items. Trending is the only recommendation
   * section here that matches topic items.
   */
  private val __onListTopicItem2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListTopicItem",
      possibleTypes = listOf("ListTopicItem")
    )
    .selections(ListTopicItemSelections.__root)
    .build()
  )

  /**
   * ListSpecialItem branch for trending recommendation items, read by __items5.
   */
  private val __onListSpecialItem2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(ListSpecialItemNoProgressSelections.__root)
    .build()
  )

  /**
   * Element selections for trending items typed ListItem. It covers Movie, Video, Series, Topic
   * and Special list items; ListEpisodeItem and ListFeatureItem have no fragment here. Example: an
   * element typed ListEpisodeItem comes back as just its __typename.
   */
  private val __items5: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(__onListMovieItem2)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(__onListVideoItem2)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(__onListSeriesItem2)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListTopicItem",
      possibleTypes = listOf("ListTopicItem")
    )
    .selections(__onListTopicItem2)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(__onListSpecialItem2)
    .build()
  )

  /**
   * Applies to DynamicSectionTrendingRecommendations. It is the only dynamic section branch in
   * this object that also selects __typename at its own level, next to customTitle, orderedList
   * and items.
   */
  private val __onDynamicSectionTrendingRecommendations: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "customTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "orderedList",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = CompiledListType(ListItem.type)
    )
    .selections(__items5)
    .build()
  )

  /**
   * ListMovieItem branch for popular recommendation items, read by __items6.
   */
  private val __onListMovieItem3: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(ListMovieItemNoProgressSelections.__root)
    .build()
  )

  /**
   * ListVideoItem branch for popular recommendation items, read by __items6.
   */
  private val __onListVideoItem3: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(ListVideoItemNoProgressSelections.__root)
    .build()
  )

  /**
   * ListSeriesItem branch for popular recommendation items, read by __items6.
   */
  private val __onListSeriesItem3: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(ListSeriesItemNoProgressSelections.__root)
    .build()
  )

  /**
   * ListSpecialItem branch for popular recommendation items, read by __items6.
   */
  private val __onListSpecialItem3: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(ListSpecialItemNoProgressSelections.__root)
    .build()
  )

  /**
   * Element selections for popular items. Only Movie, Video, Series and Special list items are
   * matched, so topic, episode and feature items yield only __typename.
   */
  private val __items6: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(__onListMovieItem3)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(__onListVideoItem3)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(__onListSeriesItem3)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(__onListSpecialItem3)
    .build()
  )

  /**
   * Applies to DynamicSectionPopularRecommendations: customTitle, orderedList and ListItem
   * elements through __items6.
   */
  private val __onDynamicSectionPopularRecommendations: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "orderedList",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = CompiledListType(ListItem.type)
    )
    .selections(__items6)
    .build()
  )

  /**
   * ListMovieItem branch for the single item of a My List queue entry, read by __item.
   */
  private val __onListMovieItem4: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(ListMovieItemNoProgressSelections.__root)
    .build()
  )

  /**
   * ListVideoItem branch for the item of a My List queue entry, read by __item.
   */
  private val __onListVideoItem4: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(ListVideoItemNoProgressSelections.__root)
    .build()
  )

  /**
   * ListEpisodeItem branch for the item of a My List queue entry. Its suffix is 2 because only two
   * earlier item unions include ListEpisodeItem.
   */
  private val __onListEpisodeItem2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf("ListEpisodeItem")
    )
    .selections(ListEpisodeItemNoProgressSelections.__root)
    .build()
  )

  /**
   * ListSeriesItem branch for the item of a My List queue entry, read by __item.
   */
  private val __onListSeriesItem4: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(ListSeriesItemNoProgressSelections.__root)
    .build()
  )

  /**
   * ListSpecialItem branch for the item of a My List queue entry, read by __item.
   */
  private val __onListSpecialItem4: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(ListSpecialItemNoProgressSelections.__root)
    .build()
  )

  /**
   * Selections for the item field of a queue entry, which is a single ListItem and not a list. It
   * matches Movie, Video, Episode, Series and Special list items; ListTopicItem and
   * ListFeatureItem get only __typename.
   */
  private val __item: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(__onListMovieItem4)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(__onListVideoItem4)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf("ListEpisodeItem")
    )
    .selections(__onListEpisodeItem2)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(__onListSeriesItem4)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(__onListSpecialItem4)
    .build()
  )

  /**
   * Fields of each Queue element in My List: nullable contentType and contentId strings, plus
   * item. Because item is nullable, a queue element whose item resolves to null still keeps its
   * contentType and contentId.
   */
  private val __items7: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contentId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "item",
      type = ListItem.type
    )
    .selections(__item)
    .build()
  )

  /**
   * Applies to DynamicSectionMyList. items carries the literal argument limit = 20, and Apollo
   * folds arguments into the field's cache key. Data cached under this limit is therefore stored
   * apart from a selection of the same field with another limit.
   */
  private val __onDynamicSectionMyList: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = CompiledListType(Queue.type)
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "limit",
          value = 20
        ).build()
      )
    )
    .selections(__items7)
    .build()
  )

  /**
   * Video branch for Continue Watching elements, using the shared VideoDetailsBase selections.
   */
  private val __onVideo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(VideoDetailsBaseSelections.__root)
    .build()
  )

  /**
   * Element selections for Continue Watching items typed Video. With a single fragment on Video,
   * an element whose __typename is Video gets every VideoDetailsBase field; any other type gets
   * __typename only.
   */
  private val __items8: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(__onVideo)
    .build()
  )

  /**
   * Applies to DynamicSectionContinueWatching. Like My List, it passes limit = 20 as its own
   * literal, so changing one section's limit leaves the other section's limit as it is.
   */
  private val __onDynamicSectionContinueWatching: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = CompiledListType(Video.type)
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "limit",
          value = 20
        ).build()
      )
    )
    .selections(__items8)
    .build()
  )

  /**
   * ListMovieItem branch for personalized recommendation items, read by __items9.
   */
  private val __onListMovieItem5: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(ListMovieItemNoProgressSelections.__root)
    .build()
  )

  /**
   * ListVideoItem branch for personalized recommendation items, read by __items9.
   */
  private val __onListVideoItem5: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(ListVideoItemNoProgressSelections.__root)
    .build()
  )

  /**
   * ListSeriesItem branch for personalized recommendation items, read by __items9.
   */
  private val __onListSeriesItem5: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(ListSeriesItemNoProgressSelections.__root)
    .build()
  )

  /**
   * ListSpecialItem branch for personalized recommendation items, read by __items9.
   */
  private val __onListSpecialItem5: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(ListSpecialItemNoProgressSelections.__root)
    .build()
  )

  /**
   * Element selections for personalized items. It has the same four type branches as __items6:
   * Movie, Video, Series and Special list items.
   */
  private val __items9: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(__onListMovieItem5)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(__onListVideoItem5)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(__onListSeriesItem5)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(__onListSpecialItem5)
    .build()
  )

  /**
   * Applies to DynamicSectionPersonalizedRecommendations. It requests only orderedList and items,
   * with no customTitle.
   */
  private val __onDynamicSectionPersonalizedRecommendations: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orderedList",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = CompiledListType(ListItem.type)
    )
    .selections(__items9)
    .build()
  )

  /**
   * Selections for each element of screenItems. __typename comes first, which Apollo needs to pick
   * a branch, followed by ten single-type fragments, one for each section kind. Example: an
   * element typed DynamicSectionMyList gets __typename plus __onDynamicSectionMyList. An element
   * of an unlisted kind gets only __typename, and a null element, which the nullable list allows,
   * gets nothing.
   */
  private val __screenItems: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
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
      typeCondition = "DynamicSectionPremieresPrograms",
      possibleTypes = listOf("DynamicSectionPremieresPrograms")
    )
    .selections(__onDynamicSectionPremieresPrograms)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionLeavingSoon",
      possibleTypes = listOf("DynamicSectionLeavingSoon")
    )
    .selections(__onDynamicSectionLeavingSoon)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionRecentlyAdded",
      possibleTypes = listOf("DynamicSectionRecentlyAdded")
    )
    .selections(__onDynamicSectionRecentlyAdded)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionTrendingRecommendations",
      possibleTypes = listOf("DynamicSectionTrendingRecommendations")
    )
    .selections(__onDynamicSectionTrendingRecommendations)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionPopularRecommendations",
      possibleTypes = listOf("DynamicSectionPopularRecommendations")
    )
    .selections(__onDynamicSectionPopularRecommendations)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionMyList",
      possibleTypes = listOf("DynamicSectionMyList")
    )
    .selections(__onDynamicSectionMyList)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionContinueWatching",
      possibleTypes = listOf("DynamicSectionContinueWatching")
    )
    .selections(__onDynamicSectionContinueWatching)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionPersonalizedRecommendations",
      possibleTypes = listOf("DynamicSectionPersonalizedRecommendations")
    )
    .selections(__onDynamicSectionPersonalizedRecommendations)
    .build()
  )

  /**
   * Fields of the Screens object: a non-null id and screenItems, a list that may itself be null
   * and may hold null elements.
   */
  private val __screens: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "screenItems",
      type = CompiledListType(ScreenItem.type)
    )
    .selections(__screenItems)
    .build()
  )

  /**
   * The only public list, and the entry point handed to Apollo. It selects screens with id fixed
   * to the literal null and slug bound to the screenSlug variable, which is resolved from the
   * operation's variables at run time. Both arguments become part of the cache key. Example: with
   * screenSlug set to "home", the field is keyed with id null and slug "home".
   */
  public val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "screens",
      type = Screens.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = null
        ).build(),
        CompiledArgument.Builder(
          name = "slug",
          value = CompiledVariable(
            name = "screenSlug"
          )
        ).build()
      )
    )
    .selections(__screens)
    .build()
  )
}
