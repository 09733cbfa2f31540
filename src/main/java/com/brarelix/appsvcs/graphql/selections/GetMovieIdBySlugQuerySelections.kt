/*
 * Builds the compiled selection for a query that looks up a movie by the `slug` variable and reads
 * back only its `id`.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.Movie
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object GetMovieIdBySlugQuerySelections {
  private val __movie: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The argument is named `slug` and bound to the `slug` variable. `movie` is nullable, so a slug
   * that matches nothing can come back as null. When a movie is returned, its `id` is declared
   * non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "movie",
      type = Movie.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        "slug",
        CompiledVariable("slug")
      ).build()
    ))
    .selections(
      selections = GetMovieIdBySlugQuerySelections.__movie
    )
    .build()
  )
}
