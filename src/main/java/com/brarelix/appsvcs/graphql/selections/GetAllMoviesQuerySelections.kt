/*
 * Describes the allMovies query: a nullable list of nullable Movie objects, each selecting its
 * __typename and, through a Movie fragment, everything MoviePreviewSelections selects.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.MoviePreviewSelections
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Movie
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetAllMoviesQuerySelections {
  /**
   * The fragment's only possible type, Movie, is also the element type, so every non-null element
   * receives the preview fields along with its __typename; a null element gets none.
   */
  private val __allMovies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Movie",
      possibleTypes = listOf("Movie")
    ).selections(MoviePreviewSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allMovies",
      type = Movie.type.list()
    ).selections(__allMovies).build()
  )
}
