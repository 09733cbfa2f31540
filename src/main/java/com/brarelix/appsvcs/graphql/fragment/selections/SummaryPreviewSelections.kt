/*
 * Selects three nullable integer counters: episodesFrontWall, episodesUnsuppressWA and
 * episodesBehindWall. The series preview selections request only the first of these, or the first
 * two.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLInt
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object SummaryPreviewSelections {
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "episodesFrontWall",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "episodesUnsuppressWA",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "episodesBehindWall",
      type = GraphQLInt.type
    )
    .build()
  )
}
