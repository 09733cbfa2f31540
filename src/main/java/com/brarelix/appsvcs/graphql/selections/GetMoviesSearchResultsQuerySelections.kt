/*
 * Describes the selection tree for a movie title search. searchMovies is called with the title
 * variable and returns a nullable list of movies, each resolved through __typename and the shared
 * MoviePreviewSelections fragment. __searchMovies must stay above __root, which reads it while the
 * object initializes.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.MoviePreviewSelections
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Movie
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetMoviesSearchResultsQuerySelections {
  /**
   * Movie is the only type condition here, so a result of any other type would carry nothing but
   * __typename.
   */
  private val __searchMovies: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Movie",
        possibleTypes = listOf("Movie")
      ).selections(
        selections = MoviePreviewSelections.__root
      ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "searchMovies",
        type = Movie.type.list()
      ).arguments(
        arguments = listOf(
          CompiledArgument.Builder(
            name = "title",
            value = CompiledVariable("title")
          ).build()
        )
      ).selections(
        selections = __searchMovies
      ).build()
  )
}
