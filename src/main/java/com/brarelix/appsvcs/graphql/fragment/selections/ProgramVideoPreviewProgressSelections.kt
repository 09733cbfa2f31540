/*
 * Selects the progress-only slice of a video: __typename and id on the video, plus a progress
 * object that carries its own __typename, its id, and nullable position and runtime floats.
 * MoviePreviewProgressSelections applies it to previewVideo under a Video fragment. No descriptive
 * metadata is requested.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLFloat
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Progress
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object ProgramVideoPreviewProgressSelections {
  /**
   * Unlike the progress list in ProgramVideoPreviewSelections, this one includes __typename. id is
   * non-null, and position and runtime are nullable.
   */
  private val __progress: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "runtime",
      type = GraphQLFloat.type
    )
    .build()
  )

  /**
   * The video's id is selected directly. The enclosing fragment in MoviePreviewProgressSelections
   * supplies the Video type check.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "progress",
      type = Progress.type
    )
    .selections(__progress)
    .build()
  )
}
