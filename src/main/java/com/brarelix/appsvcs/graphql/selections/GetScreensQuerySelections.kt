/*
 * Describes, as a tree of Apollo compiled selections, what the screens query asks for and how its
 * polymorphic parts are split by type. Only __root is public. It requests one screen, picked by
 * the screenId and screenSlug variables. Below it, every screen item, list item and program is
 * matched on __typename against inline fragments, and each fragment leads either to a shared
 * fragment selection object or to a nested list declared earlier here. The private lists are built
 * leaf-first, so each list must stay declared after every list it references. Kotlin initializes
 * object properties in declaration order, so a list read before its own initializer runs would
 * still be null.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.EpisodePreviewSelections
import com.brarelix.appsvcs.graphql.fragment.selections.FeaturePrioritySelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListEpisodeItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListFeatureItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListMovieItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSeriesItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSpecialItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListTopicItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListVideoItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.MoviePreviewSelections
import com.brarelix.appsvcs.graphql.fragment.selections.SeriesPreviewSelections
import com.brarelix.appsvcs.graphql.fragment.selections.SpecialPreviewSelections
import com.brarelix.appsvcs.graphql.fragment.selections.TopicPreviewSelections
import com.brarelix.appsvcs.graphql.fragment.selections.VideoPreviewSelections
import com.brarelix.appsvcs.graphql.type.Feature
import com.brarelix.appsvcs.graphql.type.FeatureDetail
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

object GetScreensQuerySelections {
  /**
   * Used for feature items on the Locations path. The outer __typename lets the response type be
   * checked before the inner ListFeatureItem fragment applies the shared ListFeatureItemSelections
   * fields. This two-step shape (a __typename field, then one fragment with a single possible
   * type) repeats in each __on list below that wraps a shared root selection.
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
    .selections(ListFeatureItemSelections.__root)
    .build()
  )

  /**
   * Movie entries in a location's lists, spreading the shared ListMovieItemSelections fields.
   * __onListMovieItem1 further down has identical content but is a separate value, used on the
   * List screen item path.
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
    .selections(ListMovieItemSelections.__root)
    .build()
  )

  /**
   * Same shape for video entries; its counterpart on the List screen item path is
   * __onListVideoItem1.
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
    .selections(ListVideoItemSelections.__root)
    .build()
  )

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
    .selections(ListEpisodeItemSelections.__root)
    .build()
  )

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
    .selections(ListSeriesItemSelections.__root)
    .build()
  )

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
   * Special entries; this and the episode, series and topic lists just above each have a suffixed
   * twin further down with the same selections.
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
    .selections(ListSpecialItemSelections.__root)
    .build()
  )

  /**
   * Selection for every element of a location list's items. An element whose __typename is one of
   * the seven listed types gets the matching fragment's fields. An element of any other type still
   * yields its __typename and nothing else, so code reading the response must allow for that case.
   * Feature items here use the full ListFeatureItemSelections, unlike the List screen item path,
   * which asks only for the feature's priority details.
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
   * One list inside a location. Its id is non-null, while displayTitle, title and items are
   * nullable. Because items uses list() without notNull, both the array and each element in it may
   * be null.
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
      name = "items",
      type = ListItem.type.list()
    )
    .selections(__items)
    .build()
  )

  /**
   * The lists field is typed with the schema's own List type, written with its full package so it
   * does not clash with kotlin.collections.List, which this file spells out in full for the same
   * reason.
   */
  private val __location: kotlin.collections.List<CompiledSelection> = listOf(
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
   * Fields read when a screen item is a Locations. The id is returned under the response key
   * locationId rather than id, so whatever parses this result must look for locationId. Title and
   * slug may be null.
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
    .selections(ListMovieItemSelections.__root)
    .build()
  )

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
    .selections(ListVideoItemSelections.__root)
    .build()
  )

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
    .selections(ListEpisodeItemSelections.__root)
    .build()
  )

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
    .selections(ListSeriesItemSelections.__root)
    .build()
  )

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
    .selections(ListSpecialItemSelections.__root)
    .build()
  )

  /**
   * Shared FeaturePrioritySelections fields, applied only when the feature detail's __typename is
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
   * The featureDetail value is matched against a single type condition; when it resolves to any
   * other type, only __typename comes back.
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
   * The feature path reachable from a List screen item asks only for featureDetail, not the full
   * feature item fields that __onListFeatureItem requests for locations.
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
   * __typename and the non-null id sit beside the Feature fragment, so they come back for any doc
   * returned, whatever the fragment adds.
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
   * Unlike the other members of __items1, the feature case has no __typename of its own and reads
   * only the doc field.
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
   * Items of a List screen item. It covers the same seven types as __items, but lists
   * ListFeatureItem last and routes it to __onListFeatureItem1, so a feature entry here carries
   * only its doc and priority details. For example, an item with __typename ListMovieItem goes to
   * __onListMovieItem1, which applies ListMovieItemSelections.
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
   * Fields for a screen item of type List. Its id comes back under the key listId, mirroring
   * locationId on the Locations path, and the nullable items array is read through __items1.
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
      name = "items",
      type = ListItem.type.list()
    )
    .selections(__items1)
    .build()
  )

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
    .selections(SeriesPreviewSelections.__root)
    .build()
  )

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
    .selections(SpecialPreviewSelections.__root)
    .build()
  )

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
    .selections(MoviePreviewSelections.__root)
    .build()
  )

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
    .selections(EpisodePreviewSelections.__root)
    .build()
  )

  /**
   * Programs in the premieres section resolve to one of four concrete types (Series, Special,
   * Movie or Episode), each spreading its own preview fragment. A program of any other type brings
   * back only __typename.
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
   * Premieres items are typed as Program, not ListItem like the other dynamic sections, so they
   * are matched against program types rather than list item types.
   */
  private val __onDynamicSectionPremieresPrograms: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Program.type.list()
    )
    .selections(__items2)
    .build()
  )

  /**
   * Movie previews for the all-movies section; __items6 holds the same selections for the
   * genre-filtered section.
   */
  private val __items3: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Movie",
      possibleTypes = listOf("Movie")
    )
    .selections(MoviePreviewSelections.__root)
    .build()
  )

  private val __onDynamicSectionAllMovies: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    )
    .selections(__items3)
    .build()
  )

  /**
   * In the movie previews section the items are matched as Video, so only Video entries receive
   * VideoPreviewSelections fields and any other entry yields just __typename.
   */
  private val __items4: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(VideoPreviewSelections.__root)
    .build()
  )

  private val __onDynamicSectionMoviePreviews: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    )
    .selections(__items4)
    .build()
  )

  private val __items5: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Topic",
      possibleTypes = listOf("Topic")
    )
    .selections(TopicPreviewSelections.__root)
    .build()
  )

  /**
   * The parentsOnly argument is the fixed literal true rather than a variable, so every execution
   * of this query sends it unchanged and callers cannot vary it.
   */
  private val __onDynamicSectionAllTopics: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(name = "parentsOnly", value = true).build()
    ))
    .selections(__items5)
    .build()
  )

  private val __items6: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Movie",
      possibleTypes = listOf("Movie")
    )
    .selections(MoviePreviewSelections.__root)
    .build()
  )

  private val __onDynamicSectionAllMoviesFilteredByGenre: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    )
    .selections(__items6)
    .build()
  )

  /**
   * Selection for each screen item, branching on __typename into seven section kinds. Locations
   * and List carry their own field sets with aliased ids, while the five DynamicSection types each
   * select only an items array. A screen item of an unlisted type yields just __typename.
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
      typeCondition = "DynamicSectionAllTopics",
      possibleTypes = listOf("DynamicSectionAllTopics")
    )
    .selections(__onDynamicSectionAllTopics)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionAllMoviesFilteredByGenre",
      possibleTypes = listOf("DynamicSectionAllMoviesFilteredByGenre")
    )
    .selections(__onDynamicSectionAllMoviesFilteredByGenre)
    .build()
  )

  /**
   * One screen: its non-null id and a nullable screenItems array whose elements may also be null.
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
   * Only public entry point. The id and slug arguments are CompiledVariable references rather than
   * fixed values. They are resolved by name from the operation variables screenId and screenSlug,
   * so those names must match the variables the query declares.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "screens",
      type = Screens.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(name = "id", value = CompiledVariable("screenId")).build(),
      CompiledArgument.Builder(name = "slug", value = CompiledVariable("screenSlug")).build()
    ))
    .selections(__screens)
    .build()
  )
}
