/*
 * Describes series detail fields. It applies ProgramDetailsSelections through an IProgram
 * fragment, then adds seriesExtras.tuneInInfo, a summary of video counts, and
 * displayMetadata.episodeCount. The summary sub-selection matches the one inside
 * ProgramDetailsSelections, so the repeated field requests identical data. Nested lists precede
 * __root because of declaration-order initialization.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.SeriesDisplayMetadata
import com.brarelix.appsvcs.graphql.type.SeriesExtras
import com.brarelix.appsvcs.graphql.type.VideoCountSummary
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object SeriesDetailsSelections {
  /**
   * tuneInInfo is the only field of seriesExtras, and it is a nullable string.
   */
  private val __seriesExtras: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tuneInInfo",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * This is the same shape as ProgramDetailsSelections' summary list. Keeping both on
   * SummaryPreviewSelections keeps the twice-selected summary field consistent.
   */
  private val __summary: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "VideoCountSummary",
      possibleTypes = listOf("VideoCountSummary")
    )
    .selections(SummaryPreviewSelections.__root)
    .build()
  )

  /**
   * episodeCount is typed as a String, not an Int, so any count formatting comes from the server.
   */
  private val __displayMetadata: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "episodeCount",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The IProgram fragment lists Episode, Movie, Series and Special. The program details apply to
   * any of those types, while the three fields after it are selected without a type condition.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "IProgram",
      possibleTypes = listOf("Episode", "Movie", "Series", "Special")
    )
    .selections(ProgramDetailsSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "seriesExtras",
      type = SeriesExtras.type
    )
    .selections(__seriesExtras)
    .build(),
    CompiledField.Builder(
      name = "summary",
      type = VideoCountSummary.type
    )
    .selections(__summary)
    .build(),
    CompiledField.Builder(
      name = "displayMetadata",
      type = SeriesDisplayMetadata.type
    )
    .selections(__displayMetadata)
    .build()
  )
}
