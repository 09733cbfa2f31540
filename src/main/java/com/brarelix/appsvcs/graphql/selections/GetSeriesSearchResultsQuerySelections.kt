/*
 * Describes a series title search as Apollo compiled selections, which are data that Apollo's
 * runtime can walk to match the query's response shape. The single searchSeries field takes its
 * title argument from the operation variable of that name. It returns a nullable list of non-null
 * Series objects, each read with __typename plus the shared series-preview-with-season-preview
 * fields.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.SeriesPreviewWithSeasonPreviewSelections
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.brarelix.appsvcs.graphql.type.Series
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object GetSeriesSearchResultsQuerySelections {
  /**
   * Per-result selection set: __typename is requested next to the fragment so each returned
   * object's concrete type can be checked against the Series condition before the shared preview
   * fields are applied.
   */
  private val __searchSeries: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    )
    .selections(SeriesPreviewWithSeasonPreviewSelections.__root)
    .build()
  )

  /**
   * Entry point; it nests __searchSeries, which must stay declared above it because the object
   * initializes its properties in declaration order.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchSeries",
      type = Series.type.notNull().list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(name = "title", value = CompiledVariable("title")).build()
    ))
    .selections(__searchSeries)
    .build()
  )
}
