/*
 * Describes a mutation that removes content from a queue. It selects removeFromQueue, with
 * contentId and contentType arguments bound to variables of the same names.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object RemoveFromQueueMutationSelections {
  /**
   * The result is a nullable string scalar, so the field has no sub-selections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeFromQueue",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "contentId",
        value = CompiledVariable("contentId")
      ).build(),
      CompiledArgument.Builder(
        name = "contentType",
        value = CompiledVariable("contentType")
      ).build()
    ))
    .build()
  )
}
