/*
 * Describes, as Apollo compiled selections, the field tree of a query that fetches one movie by
 * the id variable. It reads the movie's curated extra lists with their progress-tracked items,
 * plus its clips, primary video and preview video. The private lists are built leaf first, and
 * each parent passes its child list to selections(), ending in __root. The object initializes its
 * properties in order, so every list must stay declared above the lists that use it.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.ListEpisodeItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListMovieItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSeriesItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSpecialItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListVideoItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.VideoDetailsProgressSelections
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.ListItem
import com.brarelix.appsvcs.graphql.type.ListMap
import com.brarelix.appsvcs.graphql.type.Movie
import com.brarelix.appsvcs.graphql.type.SpecialsMoviesExtras
import com.brarelix.appsvcs.graphql.type.Video
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import kotlin.collections.List

object GetMovieVideoAndCuratedListProgressesQuerySelections {
  /**
   * Reached only through the ListMovieItem inline fragment in __items. It selects __typename again
   * and spreads the ListMovieItemProgressSelections field set. The four sibling lists below follow
   * the same pattern, each with its own item type and progress fragment.
   */
  private val __onListMovieItem: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ListMovieItem",
        possibleTypes = listOf("ListMovieItem")
      ).selections(
        selections = ListMovieItemProgressSelections.__root
      ).build()
  )

  private val __onListVideoItem: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ListVideoItem",
        possibleTypes = listOf("ListVideoItem")
      ).selections(
        selections = ListVideoItemProgressSelections.__root
      ).build()
  )

  private val __onListEpisodeItem: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ListEpisodeItem",
        possibleTypes = listOf("ListEpisodeItem")
      ).selections(
        selections = ListEpisodeItemProgressSelections.__root
      ).build()
  )

  private val __onListSeriesItem: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ListSeriesItem",
        possibleTypes = listOf("ListSeriesItem")
      ).selections(
        selections = ListSeriesItemProgressSelections.__root
      ).build()
  )

  private val __onListSpecialItem: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ListSpecialItem",
        possibleTypes = listOf("ListSpecialItem")
      ).selections(
        selections = ListSpecialItemProgressSelections.__root
      ).build()
  )

  /**
   * Selection for each element of a curated list's items. Items are polymorphic, so __typename is
   * requested as non-null and decides which of the five type-conditioned fragments applies. An
   * item whose type matches none of them yields only __typename. Supporting a new item type needs
   * both an __on list above and an entry here.
   */
  private val __items: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ListMovieItem",
        possibleTypes = listOf("ListMovieItem")
      ).selections(
        selections = __onListMovieItem
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ListVideoItem",
        possibleTypes = listOf("ListVideoItem")
      ).selections(
        selections = __onListVideoItem
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ListEpisodeItem",
        possibleTypes = listOf("ListEpisodeItem")
      ).selections(
        selections = __onListEpisodeItem
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ListSeriesItem",
        possibleTypes = listOf("ListSeriesItem")
      ).selections(
        selections = __onListSeriesItem
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ListSpecialItem",
        possibleTypes = listOf("ListSpecialItem")
      ).selections(
        selections = __onListSpecialItem
      ).build()
  )

  /**
   * A list document has a non-null id and a nullable list of items. Both the list itself and each
   * of its entries may come back null.
   */
  private val __doc: List<CompiledSelection> = listOf(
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
   * The doc type is written fully qualified because kotlin.collections.List is imported. A bare
   * List here would name the Kotlin collection instead of the schema type.
   */
  private val __onListMapCuratedList: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "doc",
        type = com.brarelix.appsvcs.graphql.type.List.type
      ).selections(
        selections = __doc
      ).build()
  )

  /**
   * Entries of movieExtras.lists are polymorphic ListMap values. Only ListMapCuratedList entries
   * get the doc selection; any other type returns just __typename.
   */
  private val __lists: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ListMapCuratedList",
        possibleTypes = listOf("ListMapCuratedList")
      ).selections(
        selections = __onListMapCuratedList
      ).build()
  )

  /**
   * movieExtras exposes only lists, a nullable list of nullable ListMap entries.
   */
  private val __movieExtras: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "lists",
        type = ListMap.type.list()
      ).selections(
        selections = __lists
      ).build()
  )

  /**
   * __clips, __primaryVideo and __previewVideo are identical. Each spreads
   * VideoDetailsProgressSelections under a Video type condition, and each parent field below gets
   * its own list.
   */
  private val __clips: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Video",
        possibleTypes = listOf("Video")
      ).selections(
        selections = VideoDetailsProgressSelections.__root
      ).build()
  )

  private val __primaryVideo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Video",
        possibleTypes = listOf("Video")
      ).selections(
        selections = VideoDetailsProgressSelections.__root
      ).build()
  )

  private val __previewVideo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Video",
        possibleTypes = listOf("Video")
      ).selections(
        selections = VideoDetailsProgressSelections.__root
      ).build()
  )

  /**
   * All four movie fields are nullable, and clips is a nullable list whose entries may also be
   * null.
   */
  private val __movie: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "movieExtras",
        type = SpecialsMoviesExtras.type
      ).selections(
        selections = __movieExtras
      ).build(),
      CompiledField.Builder(
        name = "clips",
        type = Video.type.list()
      ).selections(
        selections = __clips
      ).build(),
      CompiledField.Builder(
        name = "primaryVideo",
        type = Video.type
      ).selections(
        selections = __primaryVideo
      ).build(),
      CompiledField.Builder(
        name = "previewVideo",
        type = Video.type
      ).selections(
        selections = __previewVideo
      ).build()
  )

  /**
   * Entry point: a single nullable movie field. Its id argument is bound to the operation's id
   * variable, which is resolved from the variables supplied at execution.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "movie",
        type = Movie.type
      ).arguments(
        arguments = listOf(
          CompiledArgument.Builder(
            name = "id",
            value = CompiledVariable("id")
          ).build()
        )
      ).selections(
        selections = __movie
      ).build()
  )
}
