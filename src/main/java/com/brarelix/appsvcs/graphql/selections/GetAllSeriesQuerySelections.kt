/*
 * Describes the allSeries query: a nullable list of nullable Series objects, each selecting its
 * __typename and, through a Series fragment, everything SeriesPreviewSelections selects.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.SeriesPreviewSelections
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Series
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetAllSeriesQuerySelections {
  /**
   * The fragment's only possible type, Series, is also the element type, so every non-null element
   * receives the preview fields along with its __typename; a null element gets none.
   */
  private val __allSeries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    ).selections(SeriesPreviewSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allSeries",
      type = Series.type.list()
    ).selections(__allSeries).build()
  )
}
