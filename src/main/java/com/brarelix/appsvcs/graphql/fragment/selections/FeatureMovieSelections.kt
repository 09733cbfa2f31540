/*
 * Has the same shape as FeatureMovieNoProgressSelections: the FeatureMovie base fields plus a doc
 * field whose Movie fragment applies MoviePreviewSelections.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Movie
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object FeatureMovieSelections {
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
    .selections(MoviePreviewSelections.__root)
    .build()
  )

  /**
   * The FeatureMovie fragment applies only when __typename is FeatureMovie. For any other type the
   * base fields are skipped, but __typename and doc are still selected.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureMovie",
      possibleTypes = listOf(
        "FeatureMovie"
      )
    )
    .selections(FeatureMovieBaseSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "doc",
      type = Movie.type
    ).selections(__doc)
    .build(),
  )
}
