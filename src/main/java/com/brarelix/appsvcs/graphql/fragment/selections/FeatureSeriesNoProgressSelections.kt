/*
 * Selects __typename, a doc read with SeriesPreviewNoProgressSelections when it is a Series, and
 * the FeatureSeriesBaseSelections fields when the outer object is a FeatureSeries. Each type
 * condition is tested against the __typename requested at its own level.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object FeatureSeriesNoProgressSelections {
  /**
   * A doc whose __typename is Episode or any other non-Series type yields only __typename.
   */
  private val __doc: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    )
    .selections(SeriesPreviewNoProgressSelections.__root)
    .build()
  )

  /**
   * Example: with __typename FeatureSeries, the base fields such as id and featureImage are added.
   * Any other type gets just __typename and doc. doc's List type is written with its full package
   * so it is not confused with kotlin.collections.List.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "doc",
      type = com.brarelix.appsvcs.graphql.type.List.type
    )
    .selections(__doc)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureSeries",
      possibleTypes = listOf("FeatureSeries")
    )
    .selections(FeatureSeriesBaseSelections.__root)
    .build()
  )
}
