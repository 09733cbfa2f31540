/*
 * Describes, as immutable Apollo CompiledSelection lists, every field the GetMovieScreen query
 * asks for, so the Apollo runtime can walk response data field by field. The tree runs from __root
 * through screens and screenItems. It then branches by __typename into locations, curated lists
 * and movie or preview sections, each ending in shared fragment selections from the
 * fragment.selections package. Kotlin runs this object's initializers top to bottom, so a list
 * must be declared above any list that passes it to selections; a reference to a later one would
 * read null during initialization.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.FeatureCarouselSelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeatureEpisodeNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeatureMVPDMessagingSelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeatureMovieNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeaturePrioritySelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeatureSeriesNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeatureSpecialNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeatureVideoNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListEpisodeItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListFeatureItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListMovieItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSeriesItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSpecialItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListTopicItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListVideoItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.MoviePreviewNoProgressSelections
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
import com.brarelix.appsvcs.graphql.type.Movie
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

// Compiled selection set of the GetMovieScreen query.
object GetMovieScreenQuerySelections {
    /**
     * Shape of every __onX list here: a non-null __typename, then a fragment spread whose
     * typeCondition and single possibleTypes entry name the same type, so it applies only when the
     * object's __typename is ListFeatureItem. Its fields come wholly from
     * ListFeatureItemNoProgressSelections.__root. This list serves items under Locations; the List
     * branch handles ListFeatureItem differently, in __onListFeatureItem1.
     */
    private val __onListFeatureItem = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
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
     * Movie items reached through Locations take all their fields from
     * ListMovieItemNoProgressSelections.__root. __onListMovieItem1 holds an identical but separate
     * list for the List branch, so a change to one path's selections does not reach the other.
     */
    private val __onListMovieItem = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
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
     * Video items in the Locations branch; the fields come from
     * ListVideoItemNoProgressSelections.__root, with __typename kept beside the spread so the
     * item's concrete type can be tested.
     */
    private val __onListVideoItem = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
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
     * Episode items in the Locations branch, resolved by
     * ListEpisodeItemNoProgressSelections.__root; an item whose __typename is not ListEpisodeItem
     * gets nothing from this list beyond __typename.
     */
    private val __onListEpisodeItem = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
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
     * Series items in the Locations branch, resolved by ListSeriesItemNoProgressSelections.__root.
     */
    private val __onListSeriesItem = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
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
     * Topic items use ListTopicItemSelections.__root, the one list item fragment here without
     * NoProgress in its name; the List branch uses the same fragment through __onListTopicItem1.
     */
    private val __onListTopicItem = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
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
     * Special items in the Locations branch, resolved by
     * ListSpecialItemNoProgressSelections.__root.
     */
    private val __onListSpecialItem = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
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
     * Element selections for items of a list inside a Locations screen item: __typename, then
     * seven inline fragments, one per concrete item type, each pointing at the matching __onX list
     * above. Only the fragment whose possibleTypes holds the element's __typename contributes
     * fields. For example, an element with __typename ListSeriesItem receives __typename plus
     * everything in ListSeriesItemNoProgressSelections.__root. Unlike __items1, ListFeatureItem
     * comes first here and is read through its full fragment, not through doc.
     */
    private val __items = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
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
     * Fields of the list held by a location. Only id is wrapped in CompiledNotNullType; the
     * titles, the two Boolean flags and listType may each be null. items is a CompiledListType
     * over ListItem, so both the array and each element may be null, and each element is resolved
     * by __items.
     */
    private val __lists = listOf(
      CompiledField.Builder(
        name = "id",
        type = CompiledNotNullType(GraphQLID.type)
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
        type = CompiledListType(ListItem.type)
      )
      .selections(__items)
      .build()
    )

    /**
     * Selections for a location: a non-null id, and lists. lists is declared with List.type, the
     * schema object type imported above, and has no CompiledListType wrapper, so it stands for a
     * single nullable object whose fields come from __lists.
     */
    private val __location = listOf(
      CompiledField.Builder(
        name = "id",
        type = CompiledNotNullType(GraphQLID.type)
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
     * Fields for a screen item whose __typename is Locations. The alias makes the response carry
     * this item's id under the key locationId instead of id, so code reading the parsed data must
     * use that key; dropping the alias changes the key. title and slug are nullable strings, and
     * location nests the location's lists through __location.
     */
    private val __onLocations = listOf(
      CompiledField.Builder(
        name = "id",
        type = CompiledNotNullType(GraphQLID.type)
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
     * Sponsor logo of a List screen item: img and text, both nullable strings with no nested
     * selections.
     */
    private val __sponsorLogo = listOf(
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
     * Movie items reached through a List screen item; the contents match __onListMovieItem, but
     * this is a separate list, so the two branches can be edited apart.
     */
    private val __onListMovieItem1 = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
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
     * Video items in the List branch, resolved by ListVideoItemNoProgressSelections.__root.
     */
    private val __onListVideoItem1 = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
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
     * Episode items in the List branch, resolved by ListEpisodeItemNoProgressSelections.__root.
     */
    private val __onListEpisodeItem1 = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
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
     * Series items in the List branch, resolved by ListSeriesItemNoProgressSelections.__root.
     */
    private val __onListSeriesItem1 = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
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
     * Topic items in the List branch, resolved by ListTopicItemSelections.__root.
     */
    private val __onListTopicItem1 = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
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
     * Special items in the List branch, resolved by ListSpecialItemNoProgressSelections.__root.
     */
    private val __onListSpecialItem1 = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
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
     * First of the eight feature detail cases used under a feature's doc. Each pairs __typename
     * with a fragment on one feature type; this one takes FeaturePrioritySelections.__root.
     */
    private val __onFeaturePriority = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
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
     * FeatureCarousel details come from FeatureCarouselSelections.__root. Like FeaturePriority and
     * FeatureMVPDMessaging, it uses a fragment without NoProgress in its name.
     */
    private val __onFeatureCarousel = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "FeatureCarousel",
        possibleTypes = listOf("FeatureCarousel")
      )
      .selections(FeatureCarouselSelections.__root)
      .build()
    )

    /**
     * FeatureSeries details, resolved by FeatureSeriesNoProgressSelections.__root.
     */
    private val __onFeatureSeries = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "FeatureSeries",
        possibleTypes = listOf("FeatureSeries")
      )
      .selections(FeatureSeriesNoProgressSelections.__root)
      .build()
    )

    /**
     * FeatureSpecial details, resolved by FeatureSpecialNoProgressSelections.__root.
     */
    private val __onFeatureSpecial = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "FeatureSpecial",
        possibleTypes = listOf("FeatureSpecial")
      )
      .selections(FeatureSpecialNoProgressSelections.__root)
      .build()
    )

    /**
     * FeatureVideo details, resolved by FeatureVideoNoProgressSelections.__root.
     */
    private val __onFeatureVideo = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "FeatureVideo",
        possibleTypes = listOf("FeatureVideo")
      )
      .selections(FeatureVideoNoProgressSelections.__root)
      .build()
    )

    /**
     * FeatureMovie details, resolved by FeatureMovieNoProgressSelections.__root.
     */
    private val __onFeatureMovie = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "FeatureMovie",
        possibleTypes = listOf("FeatureMovie")
      )
      .selections(FeatureMovieNoProgressSelections.__root)
      .build()
    )

    /**
     * FeatureEpisode details, resolved by FeatureEpisodeNoProgressSelections.__root.
     */
    private val __onFeatureEpisode = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "FeatureEpisode",
        possibleTypes = listOf("FeatureEpisode")
      )
      .selections(FeatureEpisodeNoProgressSelections.__root)
      .build()
    )

    /**
     * FeatureMVPDMessaging details, resolved by FeatureMVPDMessagingSelections.__root.
     */
    private val __onFeatureMVPDMessaging = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "FeatureMVPDMessaging",
        possibleTypes = listOf("FeatureMVPDMessaging")
      )
      .selections(FeatureMVPDMessagingSelections.__root)
      .build()
    )

    /**
     * Selections for featureDetail: __typename plus one inline fragment for each of eight feature
     * types, each pointing to the matching __onFeatureX list. The response's __typename picks the
     * case. For example, a detail with __typename FeatureCarousel yields __typename and the fields
     * of FeatureCarouselSelections.__root, and all other fragments are skipped. A type not listed
     * here yields only __typename.
     */
    private val __featureDetail = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "FeaturePriority",
        possibleTypes = listOf("FeaturePriority")
      )
      .selections(__onFeaturePriority)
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
     * Fields added when doc is a Feature: only featureDetail, a nullable FeatureDetail resolved by
     * __featureDetail.
     */
    private val __onFeature = listOf(
      CompiledField.Builder(
        name = "featureDetail",
        type = FeatureDetail.type
      )
      .selections(__featureDetail)
      .build()
    )

    /**
     * Selections for the doc of a ListFeatureItem. __typename and the non-null id are read for any
     * doc. featureDetail is added only when __typename is Feature, since the fragment's
     * possibleTypes holds Feature alone.
     */
    private val __doc = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "id",
        type = CompiledNotNullType(GraphQLID.type)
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
     * In the List branch a ListFeatureItem is not read through
     * ListFeatureItemNoProgressSelections. Only its doc, a nullable Feature, is selected, and it
     * is resolved by __doc.
     */
    private val __onListFeatureItem1 = listOf(
      CompiledField.Builder(
        name = "doc",
        type = Feature.type
      )
      .selections(__doc)
      .build()
    )

    /**
     * Element selections for items of a List screen item. They cover the same seven item types as
     * __items, with ListFeatureItem moved last and read through doc instead of the shared
     * fragment. Trace: an element with __typename ListFeatureItem, whose doc has __typename
     * Feature and whose featureDetail has __typename FeatureMovie, ends up with featureDetail
     * holding the fields of FeatureMovieNoProgressSelections.__root.
     */
    private val __items1 = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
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
     * Fields for a screen item whose __typename is List. The alias returns its id under the key
     * listId, so readers of the parsed data use that key. Only the id is non-null. sponsorLogo
     * nests __sponsorLogo, and items is a nullable list of nullable ListItem values resolved by
     * __items1. Compared with __lists, this adds slug, subtitle and sponsorLogo and leaves out
     * title.
     */
    private val __onList = listOf(
      CompiledField.Builder(
        name = "id",
        type = CompiledNotNullType(GraphQLID.type)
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
        type = CompiledListType(ListItem.type)
      )
      .selections(__items1)
      .build()
    )

    /**
     * Each Movie element of the all movies section: __typename plus
     * MoviePreviewNoProgressSelections.__root. __items4 and __items5 hold the same contents as
     * separate lists.
     */
    private val __items2 = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "Movie",
        possibleTypes = listOf("Movie")
      )
      .selections(MoviePreviewNoProgressSelections.__root)
      .build()
    )

    /**
     * A DynamicSectionAllMovies item selects items with no arguments: a nullable list of nullable
     * Movie values resolved by __items2.
     */
    private val __onDynamicSectionAllMovies = listOf(
      CompiledField.Builder(
        name = "items",
        type = CompiledListType(Movie.type)
      )
      .selections(__items2)
      .build()
    )

    /**
     * Each Video element of a movie previews section: __typename plus
     * VideoPreviewBaseSelections.__root. This is the only dynamic section whose elements are Video
     * rather than Movie.
     */
    private val __items3 = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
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
     * A DynamicSectionMoviePreviews item selects items with no arguments: a nullable list of
     * nullable Video values resolved by __items3.
     */
    private val __onDynamicSectionMoviePreviews = listOf(
      CompiledField.Builder(
        name = "items",
        type = CompiledListType(Video.type)
      )
      .selections(__items3)
      .build()
    )

    /**
     * Movie elements of the genre filtered section; the contents match __items2.
     */
    private val __items4 = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "Movie",
        possibleTypes = listOf("Movie")
      )
      .selections(MoviePreviewNoProgressSelections.__root)
      .build()
    )

    /**
     * A DynamicSectionAllMoviesFilteredByGenre item selects items with no arguments in this query,
     * and its elements resolve through __items4.
     */
    private val __onDynamicSectionAllMoviesFilteredByGenre = listOf(
      CompiledField.Builder(
        name = "items",
        type = CompiledListType(Movie.type)
      )
      .selections(__items4)
      .build()
    )

    /**
     * Movie elements of the network filtered section; the contents match __items2.
     */
    private val __items5 = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "Movie",
        possibleTypes = listOf("Movie")
      )
      .selections(MoviePreviewNoProgressSelections.__root)
      .build()
    )

    /**
     * The only nested field here that takes an argument. networks is a one-element list literal
     * holding the $network variable, so the request sends [$network] and one network value filters
     * the movies. As GraphQL requires for every variable used, network has to be defined by the
     * operation.
     */
    private val __onDynamicSectionAllMoviesFilteredByNetwork = listOf(
      CompiledField.Builder(
        name = "items",
        type = CompiledListType(Movie.type)
      )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "networks",
          value = listOf(
            CompiledVariable("network")
          )
        )
        .build()
      ))
      .selections(__items5)
      .build()
    )

    /**
     * Polymorphic screen item selections: __typename plus one inline fragment for each of six
     * types, Locations, List and four dynamic section types. Only the fragment matching the item's
     * __typename contributes. For example, a List item gets listId, titles, flags, sponsorLogo and
     * items, while a DynamicSectionMoviePreviews item gets only its Video items. Any other type
     * yields only __typename.
     */
    private val __screenItems = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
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
        typeCondition = "DynamicSectionAllMovies",
        possibleTypes = listOf("DynamicSectionAllMovies")
      )
      .selections(__onDynamicSectionAllMovies)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "DynamicSectionMoviePreviews",
        possibleTypes = listOf("DynamicSectionMoviePreviews")
      )
      .selections(__onDynamicSectionMoviePreviews)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "DynamicSectionAllMoviesFilteredByGenre",
        possibleTypes = listOf("DynamicSectionAllMoviesFilteredByGenre")
      )
      .selections(__onDynamicSectionAllMoviesFilteredByGenre)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "DynamicSectionAllMoviesFilteredByNetwork",
        possibleTypes = listOf("DynamicSectionAllMoviesFilteredByNetwork")
      )
      .selections(__onDynamicSectionAllMoviesFilteredByNetwork)
      .build()
    )

    /**
     * Fields of the screen object: a non-null id, and screenItems, a nullable list of nullable
     * ScreenItem values, each resolved by __screenItems.
     */
    private val __screens = listOf(
      CompiledField.Builder(
        name = "id",
        type = CompiledNotNullType(GraphQLID.type)
      )
      .build(),
      CompiledField.Builder(
        name = "screenItems",
        type = CompiledListType(ScreenItem.type)
      )
      .selections(__screenItems)
      .build()
    )

    /**
     * The type is written as kotlin.collections.List because the imported
     * com.brarelix.appsvcs.graphql.type.List takes that short name in this file. screens gets both id
     * and slug, bound to $screenId and $screenSlug, and its result type is nullable.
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
