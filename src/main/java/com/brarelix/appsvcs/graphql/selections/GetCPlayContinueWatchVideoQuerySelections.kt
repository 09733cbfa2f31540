/*
 * Describes the continue-watch query: a nullable Progress object fetched by id, selecting its
 * __typename and, through a Progress fragment, everything ContinueWatchProgressSelections selects.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.ContinueWatchProgressSelections
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Progress
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object GetCPlayContinueWatchVideoQuerySelections {
  /**
   * Declared ahead of __root, which nests it, because object properties initialize in textual
   * order.
   */
  private val __cPlayContinueWatchVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Progress",
      possibleTypes = listOf("Progress")
    ).selections(ContinueWatchProgressSelections.__root).build()
  )

  /**
   * As in the call-to-action query, the id argument reads the seriesId variable, so variable and
   * argument names differ; a null Progress returns no nested fields.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cPlayContinueWatchVideo",
      type = Progress.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("seriesId")
      ).build()
    )).selections(__cPlayContinueWatchVideo).build()
  )
}
