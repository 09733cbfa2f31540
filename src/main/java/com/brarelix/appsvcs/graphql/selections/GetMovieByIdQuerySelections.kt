/*
 * Same shape as the movie-and-progress query selections: one movie fetched by the `id` variable.
 * The only difference is that its `Movie` fragment takes fields from
 * `MovieDetailsNoProgressSelections`. `__movie` is declared before `__root` because object
 * properties initialize in order.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.MovieDetailsNoProgressSelections
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Movie
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object GetMovieByIdQuerySelections {
  /**
   * The fragment's fields apply only when the returned `__typename` is `Movie`; otherwise only the
   * typename is read.
   */
  private val __movie: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Movie",
      possibleTypes = listOf("Movie")
    ).selections(
      selections = MovieDetailsNoProgressSelections.__root
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "movie",
      type = Movie.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        "id",
        CompiledVariable("id")
      ).build()
    ))
    .selections(
      selections = GetMovieByIdQuerySelections.__movie
    )
    .build()
  )
}
