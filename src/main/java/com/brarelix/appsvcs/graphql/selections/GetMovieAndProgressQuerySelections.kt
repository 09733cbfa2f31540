/*
 * Builds the compiled selection for a query that fetches one movie by the `id` variable and reads
 * its fields through the shared `MovieDetailsSelections` fragment. `__root` holds the top-level
 * field and points to `__movie`, which is declared above it so that it is initialized first.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.MovieDetailsSelections
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Movie
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object GetMovieAndProgressQuerySelections {
  /**
   * `__typename` is selected so that the fragment, limited to type `Movie`, applies only to a
   * matching result.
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
      selections = MovieDetailsSelections.__root
    ).build()
  )

  /**
   * The `movie` field is nullable, so a null result still fits this selection.
   */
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
      selections = GetMovieAndProgressQuerySelections.__movie
    )
    .build()
  )
}
