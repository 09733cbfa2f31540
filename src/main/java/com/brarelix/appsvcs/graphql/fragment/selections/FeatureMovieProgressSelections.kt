/*
 * Selects only the movie document of a feature and applies the progress variant of the movie
 * preview to it. Unlike the other feature movie lists, it adds no FeatureMovie base fields.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Movie
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object FeatureMovieProgressSelections {
  private val __doc: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Movie",
      possibleTypes = listOf(
        "Movie"
      )
    )
    .selections(MoviePreviewProgressSelections.__root)
    .build()
  )

  /**
   * As in the nested list, __typename is non-null here, so every object has a type name to test
   * fragment conditions against.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "doc",
      type = Movie.type
    ).selections(__doc)
    .build(),
  )
}
