/*
 * Describes a query that fetches playback progress for a batch of videos. The root field
 * pulseRetrieveBatchProgress takes the videoIds variable and returns a list whose elements are
 * read with the five fields of the private list.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.type.GraphQLFloat
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Progress
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object PulseRetrieveBatchProgressQuerySelections {
  /**
   * __typename and id are non-null. position and runtime are nullable floats and video_id is a
   * nullable string, so any of these three may be null in a returned element.
   */
  private val __pulseRetrieveBatchProgress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "runtime",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "video_id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both the list and its elements are nullable, since list() wraps a type that has no notNull.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pulseRetrieveBatchProgress",
      type = Progress.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "videoIds",
        value = CompiledVariable("videoIds")
      ).build()
    ))
    .selections(__pulseRetrieveBatchProgress)
    .build()
  )
}
