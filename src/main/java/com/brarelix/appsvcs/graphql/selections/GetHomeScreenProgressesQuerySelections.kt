/*
 * Builds the selection tree for a screen's progress data. It follows the same screens-by-slug path
 * as the home-screen query, but applies the Progress fragments to list items, programs and feature
 * details, and drops most display fields such as display titles, slugs, sponsor logos and custom
 * titles. Control runs from __root through __screens and __screenItems into six per-type branches,
 * personalized recommendations included. Every polymorphic level selects a non-null __typename
 * first so at most one single-type fragment applies, and each list must stay below the lists it
 * nests, since object properties initialize in declaration order.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.EpisodePreviewProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeatureEpisodeProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeatureMovieProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeatureSeriesProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeatureSpecialProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeatureVideoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListEpisodeItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListFeatureItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListMovieItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSeriesItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSpecialItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListVideoItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.MoviePreviewProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.SeriesPreviewProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.SpecialPreviewProgressSelections
import com.brarelix.appsvcs.graphql.type.Feature
import com.brarelix.appsvcs.graphql.type.FeatureDetail
import com.brarelix.appsvcs.graphql.type.FeatureType
import com.brarelix.appsvcs.graphql.type.GraphQLBoolean
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.ListItem
import com.brarelix.appsvcs.graphql.type.LocationListItem
import com.brarelix.appsvcs.graphql.type.Program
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
 * Keeps its own private copy of every nested list and shares none with
 * GetHomeScreenAndProgressQuerySelections, so a change here affects only this query's tree.
 */
object GetHomeScreenProgressesQuerySelections {
  /**
   * Location-path wrapper applying ListFeatureItemProgressSelections on an exact ListFeatureItem
   * typename. Location list items in this query use the Progress fragments throughout.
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
    .selections(ListFeatureItemProgressSelections.__root)
    .build()
  )

  /**
   * Movie items in location lists get ListMovieItemProgressSelections. __onListMovieItem1 and
   * __onListMovieItem2 hold identical copies for the List and recommendations paths.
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
    .selections(ListMovieItemProgressSelections.__root)
    .build()
  )

  /**
   * Video items in location lists get ListVideoItemProgressSelections, with copies later for the
   * List and recommendations paths.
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
    .selections(ListVideoItemProgressSelections.__root)
    .build()
  )

  /**
   * Episode items in location lists get ListEpisodeItemProgressSelections. The recommendations
   * path has no episode copy of this wrapper.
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
    .selections(ListEpisodeItemProgressSelections.__root)
    .build()
  )

  /**
   * Series items in location lists get ListSeriesItemProgressSelections.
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
    .selections(ListSeriesItemProgressSelections.__root)
    .build()
  )

  /**
   * Special items in location lists get ListSpecialItemProgressSelections, the last of this path's
   * six wrappers.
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
    .selections(ListSpecialItemProgressSelections.__root)
    .build()
  )

  /**
   * Elements of a location list's items, with six disjoint branches. There is no ListTopicItem
   * branch, so a topic item in a location list comes back here with only __typename, while the
   * home-screen query fetches its preview fields. A null entry, which the list type allows, yields
   * no object.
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
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(__onListSpecialItem)
    .build()
  )

  /**
   * The location's List object: only __typename, id and items. None of the titles, listType or
   * play flags that the home-screen query reads at this point are requested.
   */
  private val __lists: kotlin.collections.List<CompiledSelection> = listOf(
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
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    )
    .selections(__items)
    .build()
  )

  /**
   * The location object asks for __typename as well as id. lists uses the schema's List type with
   * its full package, to keep it apart from kotlin.collections.List, and is one object, not a
   * list.
   */
  private val __location: kotlin.collections.List<CompiledSelection> = listOf(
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
    CompiledField.Builder(
      name = "lists",
      type = com.brarelix.appsvcs.graphql.type.List.type
    )
    .selections(__lists)
    .build()
  )

  /**
   * Locations branch: id returns under the key locationId, and title and slug are not requested.
   * Only the nested location carries item data.
   */
  private val __onLocations: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .alias("locationId")
    .build(),
    CompiledField.Builder(
      name = "location",
      type = LocationListItem.type
    )
    .selections(__location)
    .build()
  )

  /**
   * List-branch item wrappers begin here. Each one matches, field for field, the location-path
   * wrapper of the same type.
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
    .selections(ListMovieItemProgressSelections.__root)
    .build()
  )

  /**
   * Video items on the List branch, with the same content as __onListVideoItem.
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
    .selections(ListVideoItemProgressSelections.__root)
    .build()
  )

  /**
   * Episode items on the List branch, with the same content as __onListEpisodeItem.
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
    .selections(ListEpisodeItemProgressSelections.__root)
    .build()
  )

  /**
   * Series items on the List branch, with the same content as __onListSeriesItem.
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
    .selections(ListSeriesItemProgressSelections.__root)
    .build()
  )

  /**
   * Special items on the List branch. No topic wrapper follows, so topic items on the List branch
   * also get only __typename.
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
    .selections(ListSpecialItemProgressSelections.__root)
    .build()
  )

  /**
   * Feature-detail wrapper for FeatureSeries, applying FeatureSeriesProgressSelections on an exact
   * typename. The four lists below do the same for the other detail types.
   */
  private val __onFeatureSeries: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureSeries",
      possibleTypes = listOf("FeatureSeries")
    )
    .selections(FeatureSeriesProgressSelections.__root)
    .build()
  )

  /**
   * FeatureSpecial details get FeatureSpecialProgressSelections.
   */
  private val __onFeatureSpecial: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureSpecial",
      possibleTypes = listOf("FeatureSpecial")
    )
    .selections(FeatureSpecialProgressSelections.__root)
    .build()
  )

  /**
   * FeatureVideo details get FeatureVideoProgressSelections.
   */
  private val __onFeatureVideo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureVideo",
      possibleTypes = listOf("FeatureVideo")
    )
    .selections(FeatureVideoProgressSelections.__root)
    .build()
  )

  /**
   * FeatureMovie details get FeatureMovieProgressSelections.
   */
  private val __onFeatureMovie: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureMovie",
      possibleTypes = listOf("FeatureMovie")
    )
    .selections(FeatureMovieProgressSelections.__root)
    .build()
  )

  /**
   * FeatureEpisode details get FeatureEpisodeProgressSelections.
   */
  private val __onFeatureEpisode: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureEpisode",
      possibleTypes = listOf("FeatureEpisode")
    )
    .selections(FeatureEpisodeProgressSelections.__root)
    .build()
  )

  /**
   * featureDetail is polymorphic: after __typename, five disjoint branches pick the matching
   * Progress fragment. Example: a detail with __typename FeatureMovie reads only __onFeatureMovie,
   * and a detail of any other type yields only __typename.
   */
  private val __featureDetail: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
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
    .build()
  )

  /**
   * Holds only featureDetail, a single nullable FeatureDetail object, and is reached through the
   * Feature fragment in __doc.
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
   * Feature document: the same four fields the home-screen query reads, plus a fragment whose only
   * possible type is Feature. If doc's __typename is anything other than Feature, featureDetail is
   * not selected and the document carries just those four fields.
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
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "featureType",
      type = FeatureType.type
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
   * Unlike the home-screen query's version, this wrapper selects __typename before doc, on the
   * same element that the enclosing __items1 already tests.
   */
  private val __onListFeatureItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "doc",
      type = Feature.type
    )
    .selections(__doc)
    .build()
  )

  /**
   * Items of a List screen item: movie, video, episode, series, special and feature branches, with
   * feature items resolved through the inline doc path. There is no ListTopicItem branch here, so
   * topic items carry only __typename.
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
   * List branch: id comes back as listId, alongside orderedList and items. Display fields such as
   * displayTitle, slug and sponsorLogo are not requested.
   */
  private val __onList: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .alias("listId")
    .build(),
    CompiledField.Builder(
      name = "orderedList",
      type = GraphQLBoolean.type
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
   * Premieres-section wrapper for Series programs, applying SeriesPreviewProgressSelections on an
   * exact Series typename.
   */
  private val __onSeries: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    )
    .selections(SeriesPreviewProgressSelections.__root)
    .build()
  )

  /**
   * Special programs in the premieres section get SpecialPreviewProgressSelections.
   */
  private val __onSpecial: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    )
    .selections(SpecialPreviewProgressSelections.__root)
    .build()
  )

  /**
   * Movie programs in the premieres section get MoviePreviewProgressSelections.
   */
  private val __onMovie: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Movie",
      possibleTypes = listOf("Movie")
    )
    .selections(MoviePreviewProgressSelections.__root)
    .build()
  )

  /**
   * Episode programs in the premieres section get EpisodePreviewProgressSelections.
   */
  private val __onEpisode: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    )
    .selections(EpisodePreviewProgressSelections.__root)
    .build()
  )

  /**
   * Program elements of the premieres section: only Series, Special, Movie and Episode get
   * progress fields. Any other program type yields only __typename.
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
   * Premieres section: orderedList and a nullable list of nullable Program values, resolved
   * through __items2.
   */
  private val __onDynamicSectionPremieresPrograms: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orderedList",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "items",
      type = Program.type.list()
    )
    .selections(__items2)
    .build()
  )

  /**
   * Leaving-soon copies begin here and are identical to the premieres wrappers.
   */
  private val __onSeries1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    )
    .selections(SeriesPreviewProgressSelections.__root)
    .build()
  )

  /**
   * Leaving-soon copy of the Special wrapper.
   */
  private val __onSpecial1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    )
    .selections(SpecialPreviewProgressSelections.__root)
    .build()
  )

  /**
   * Leaving-soon copy of the Movie wrapper.
   */
  private val __onMovie1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Movie",
      possibleTypes = listOf("Movie")
    )
    .selections(MoviePreviewProgressSelections.__root)
    .build()
  )

  /**
   * Leaving-soon copy of the Episode wrapper.
   */
  private val __onEpisode1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    )
    .selections(EpisodePreviewProgressSelections.__root)
    .build()
  )

  /**
   * Program elements of the leaving-soon section, with the same four branches as __items2.
   */
  private val __items3: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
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
   * Leaving-soon section, without the customTitle that the home-screen query reads for it.
   */
  private val __onDynamicSectionLeavingSoon: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orderedList",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "items",
      type = Program.type.list()
    )
    .selections(__items3)
    .build()
  )

  /**
   * Recently-added copies begin here and match __onSeries field for field.
   */
  private val __onSeries2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    )
    .selections(SeriesPreviewProgressSelections.__root)
    .build()
  )

  /**
   * Recently-added copy of the Special wrapper.
   */
  private val __onSpecial2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    )
    .selections(SpecialPreviewProgressSelections.__root)
    .build()
  )

  /**
   * Recently-added copy of the Movie wrapper.
   */
  private val __onMovie2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Movie",
      possibleTypes = listOf("Movie")
    )
    .selections(MoviePreviewProgressSelections.__root)
    .build()
  )

  /**
   * Recently-added copy of the Episode wrapper.
   */
  private val __onEpisode2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    )
    .selections(EpisodePreviewProgressSelections.__root)
    .build()
  )

  /**
   * Program elements of the recently-added section. Other program types keep only __typename.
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
   * Recently-added section, also without customTitle.
   */
  private val __onDynamicSectionRecentlyAdded: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orderedList",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "items",
      type = Program.type.list()
    )
    .selections(__items4)
    .build()
  )

  /**
   * Recommendation-item wrapper for movies, with the same content as __onListMovieItem.
   */
  private val __onListMovieItem2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(ListMovieItemProgressSelections.__root)
    .build()
  )

  /**
   * Video items in recommendations get ListVideoItemProgressSelections.
   */
  private val __onListVideoItem2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(ListVideoItemProgressSelections.__root)
    .build()
  )

  /**
   * Series items in recommendations get ListSeriesItemProgressSelections.
   */
  private val __onListSeriesItem2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(ListSeriesItemProgressSelections.__root)
    .build()
  )

  /**
   * Special items in recommendations get ListSpecialItemProgressSelections.
   */
  private val __onListSpecialItem2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(ListSpecialItemProgressSelections.__root)
    .build()
  )

  /**
   * Recommendation items have only four branches: movie, video, series and special. Example: an
   * element whose __typename is ListEpisodeItem, ListFeatureItem or ListTopicItem matches no
   * condition and keeps only __typename.
   */
  private val __items5: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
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
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(__onListSpecialItem2)
    .build()
  )

  /**
   * Personalized recommendations: items are ListItem values, not Program values as in the dynamic
   * program sections, so they go through the list-item Progress fragments via __items5.
   */
  private val __onDynamicSectionPersonalizedRecommendations: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orderedList",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    )
    .selections(__items5)
    .build()
  )

  /**
   * Screen items are matched on __typename against six single-type branches, one more than in the
   * home-screen query. Any other screen item type yields only __typename.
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
      typeCondition = "DynamicSectionPersonalizedRecommendations",
      possibleTypes = listOf("DynamicSectionPersonalizedRecommendations")
    )
    .selections(__onDynamicSectionPersonalizedRecommendations)
    .build()
  )

  /**
   * One screen: __typename, a non-null id and a nullable list of nullable screen items. The
   * home-screen query's version omits __typename here.
   */
  private val __screens: kotlin.collections.List<CompiledSelection> = listOf(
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
    CompiledField.Builder(
      name = "screenItems",
      type = ScreenItem.type.list()
    )
    .selections(__screenItems)
    .build()
  )

  /**
   * Entry point with the same arguments as the home-screen query: id is always a literal null, and
   * slug comes from the screenSlug variable, which each request must define. Because the arguments
   * are equal, Apollo's normalized cache places both queries' results for one slug under the same
   * screens field.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "screens",
      type = Screens.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(name = "id", value = null).build(),
      CompiledArgument.Builder(name = "slug", value = CompiledVariable("screenSlug")).build()
    ))
    .selections(__screens)
    .build()
  )
}
