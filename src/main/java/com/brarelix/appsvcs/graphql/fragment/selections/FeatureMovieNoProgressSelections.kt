/*
 * Selects a movie feature together with its movie document. It pairs the FeatureMovie base fields
 * with the no-progress movie preview, and differs from FeatureMovieSelections only in which
 * preview is applied under doc.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Movie
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object FeatureMovieNoProgressSelections {
  /**
   * __typename is requested beside the fragment, so each doc object carries a type name that the
   * Movie condition can be tested against before the preview fields are applied.
   */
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
    .selections(MoviePreviewNoProgressSelections.__root)
    .build()
  )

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
