/*
 * Describes the screen-progress query as a tree of compiled selections. The screens field, chosen
 * by the screenId and screenSlug variables, returns an id and a list of screen items. Each screen
 * item is split by its concrete type into Locations, List and three DynamicSection variants.
 * Locations items go down through location and lists to list items, List items go straight to
 * their items, and the dynamic sections return Movie or Video items. At each leaf a progress
 * fragment supplies the actual fields, guarded by a __typename check, and private lists are
 * declared innermost first because the object's properties are initialized in order and each list
 * embeds those above it.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.ListEpisodeItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListFeatureItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListMovieItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSeriesItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSpecialItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListVideoItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.MoviePreviewProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.VideoPreviewProgressSelections
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.List
import com.brarelix.appsvcs.graphql.type.ListItem
import com.brarelix.appsvcs.graphql.type.LocationListItem
import com.brarelix.appsvcs.graphql.type.Movie
import com.brarelix.appsvcs.graphql.type.ScreenItem
import com.brarelix.appsvcs.graphql.type.Screens
import com.brarelix.appsvcs.graphql.type.Video
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object GetMovieScreenProgressesQuerySelections {
  /**
   * Each of the six __onList…Item blocks from here to __onListSpecialItem pairs __typename with
   * one fragment whose possibleTypes holds only its own type name. The fragment's fields are
   * therefore read only when the item's __typename matches that name exactly. The blocks differ
   * only in that name and in the fragment selections they embed.
   */
  private val __onListFeatureItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListFeatureItem",
      possibleTypes = listOf(
      "ListFeatureItem")
    ).selections(
      selections = ListFeatureItemProgressSelections.__root
    ).build()
  )

  private val __onListMovieItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf(
      "ListMovieItem")
    ).selections(
      selections = ListMovieItemProgressSelections.__root
    ).build()
  )

  private val __onListVideoItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf(
      "ListVideoItem")
    ).selections(
      selections = ListVideoItemProgressSelections.__root
    ).build()
  )

  private val __onListEpisodeItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf(
      "ListEpisodeItem")
    ).selections(
      selections = ListEpisodeItemProgressSelections.__root
    ).build()
  )

  private val __onListSeriesItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf(
      "ListSeriesItem")
    ).selections(
      selections = ListSeriesItemProgressSelections.__root
    ).build()
  )

  private val __onListSpecialItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf(
      "ListSpecialItem")
    ).selections(
      selections = ListSpecialItemProgressSelections.__root
    ).build()
  )

  /**
   * Selections for items under a location's lists: six inline fragments, one per list-item type,
   * including ListFeatureItem. For example, an item typed ListMovieItem matches the second
   * fragment, which nests __onListMovieItem and so ListMovieItemProgressSelections. An item whose
   * __typename matches none of the six yields only __typename.
   */
  private val __items: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListFeatureItem",
      possibleTypes = listOf(
      "ListFeatureItem")
    ).selections(
      selections = __onListFeatureItem
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf(
      "ListMovieItem")
    ).selections(
      selections = __onListMovieItem
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf(
      "ListVideoItem")
    ).selections(
      selections = __onListVideoItem
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf(
      "ListEpisodeItem")
    ).selections(
      selections = __onListEpisodeItem
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf(
      "ListSeriesItem")
    ).selections(
      selections = __onListSeriesItem
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf(
      "ListSpecialItem")
    ).selections(
      selections = __onListSpecialItem
    ).build()
  )

  /**
   * Lists reached through a location have a non-null id, while items is a nullable list of
   * nullable ListItem entries, so both the list and any element may be null.
   */
  private val __lists: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    ).selections(
      selections = __items
    ).build()
  )

  /**
   * The location object carries its own non-null id and a nullable lists field of type List, whose
   * selections continue in __lists.
   */
  private val __location: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lists",
      type = List.type
    ).selections(
      selections = __lists
    ).build()
  )

  /**
   * Fields for a Locations screen item. The item's id comes back under the alias locationId, so
   * the parsed response keys it as locationId rather than id. The nested location object keeps its
   * own plain id.
   */
  private val __onLocations: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).alias("locationId").build(),
    CompiledField.Builder(
      name = "location",
      type = LocationListItem.type
    ).selections(
      selections = __location
    ).build()
  )

  /**
   * From here to __items1 the blocks serve the items of a List screen item. They repeat the
   * earlier blocks under a 1 suffix because each nesting path has its own list, and this path has
   * no ListFeatureItem variant.
   */
  private val __onListMovieItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf(
      "ListMovieItem")
    ).selections(
      selections = ListMovieItemProgressSelections.__root
    ).build()
  )

  private val __onListVideoItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf(
      "ListVideoItem")
    ).selections(
      selections = ListVideoItemProgressSelections.__root
    ).build()
  )

  private val __onListEpisodeItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf(
      "ListEpisodeItem")
    ).selections(
      selections = ListEpisodeItemProgressSelections.__root
    ).build()
  )

  private val __onListSeriesItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf(
      "ListSeriesItem")
    ).selections(
      selections = ListSeriesItemProgressSelections.__root
    ).build()
  )

  private val __onListSpecialItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf(
      "ListSpecialItem")
    ).selections(
      selections = ListSpecialItemProgressSelections.__root
    ).build()
  )

  /**
   * Same dispatch as __items but with five fragments. ListFeatureItem is absent, so a
   * ListFeatureItem under a List screen item returns only __typename.
   */
  private val __items1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf(
      "ListMovieItem")
    ).selections(
      selections = __onListMovieItem1
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf(
      "ListVideoItem")
    ).selections(
      selections = __onListVideoItem1
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf(
      "ListEpisodeItem")
    ).selections(
      selections = __onListEpisodeItem1
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf(
      "ListSeriesItem")
    ).selections(
      selections = __onListSeriesItem1
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf(
      "ListSpecialItem")
    ).selections(
      selections = __onListSpecialItem1
    ).build()
  )

  /**
   * Fields for a List screen item: its id comes back aliased as listId, and items uses __items1
   * rather than __items, so ListFeatureItem entries are not expanded here.
   */
  private val __onList: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).alias("listId").build(),
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    ).selections(
      selections = __items1
    ).build()
  )

  /**
   * Movie items of an all-movies section are filled from MoviePreviewProgressSelections when
   * __typename is Movie; __items4 repeats the same shape for the network-filtered section.
   */
  private val __items2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Movie",
      possibleTypes = listOf(
      "Movie")
    ).selections(
      selections = MoviePreviewProgressSelections.__root
    ).build()
  )

  /**
   * Here items takes no arguments and is a nullable list of nullable Movie entries, unlike the
   * filtered variant further down.
   */
  private val __onDynamicSectionAllMovies: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Movie.type.list()
    ).selections(
      selections = __items2
    ).build()
  )

  /**
   * Video items of a movie-previews section are filled from VideoPreviewProgressSelections when
   * __typename is Video.
   */
  private val __items3: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf(
      "Video")
    ).selections(
      selections = VideoPreviewProgressSelections.__root
    ).build()
  )

  /**
   * A movie-previews section yields Video entries rather than Movie entries, so its items use
   * __items3 with the Video fragment.
   */
  private val __onDynamicSectionMoviePreviews: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Video.type.list()
    ).selections(
      selections = __items3
    ).build()
  )

  private val __items4: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Movie",
      possibleTypes = listOf(
      "Movie")
    ).selections(
      selections = MoviePreviewProgressSelections.__root
    ).build()
  )

  /**
   * The networks argument is a one-element list wrapping the network variable, so the request
   * sends [$network] and the items are limited to that single value. The network variable must be
   * supplied when the query runs.
   */
  private val __onDynamicSectionAllMoviesFilteredByNetwork: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Movie.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "networks",
        value = listOf(CompiledVariable("network"))
      ).build()
        ))
    .selections(
      selections = __items4
    ).build()
  )

  /**
   * Dispatches each screen item on __typename across five concrete types. For example, a
   * DynamicSectionMoviePreviews item follows __onDynamicSectionMoviePreviews to Video items, and a
   * Locations item goes through __onLocations to location, lists and items. A type not listed here
   * returns only __typename.
   */
  private val __screenItems: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Locations",
      possibleTypes = listOf(
      "Locations")
    ).selections(
      selections = __onLocations
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "List",
      possibleTypes = listOf(
      "List")
    ).selections(
      selections = __onList
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionAllMovies",
      possibleTypes = listOf(
      "DynamicSectionAllMovies")
    ).selections(
      selections = __onDynamicSectionAllMovies
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionMoviePreviews",
      possibleTypes = listOf(
      "DynamicSectionMoviePreviews")
    ).selections(
      selections = __onDynamicSectionMoviePreviews
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionAllMoviesFilteredByNetwork",
      possibleTypes = listOf(
      "DynamicSectionAllMoviesFilteredByNetwork")
    ).selections(
      selections = __onDynamicSectionAllMoviesFilteredByNetwork
    ).build()
  )

  /**
   * Fields of the screens object: __typename, a non-null id, and a nullable list of nullable
   * screen items dispatched by __screenItems.
   */
  private val __screens: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "screenItems",
      type = ScreenItem.type.list()
    ).selections(
      selections = __screenItems
    ).build()
  )

  /**
   * The only public list and the entry to the whole tree. Its screens field receives both an id
   * and a slug argument, bound to the screenId and screenSlug variables respectively. Every
   * private list above is reached from here.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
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
    .selections(
      selections = __screens
    ).build()
  )
}
