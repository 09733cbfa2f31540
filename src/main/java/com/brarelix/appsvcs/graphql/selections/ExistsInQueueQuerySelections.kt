/*
 * Describes the existsInQueue query: one nullable Boolean field taking contentId and contentType
 * from the operation variables of the same names, the same arguments the addToQueue mutation uses.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object ExistsInQueueQuerySelections {
  /**
   * Being a scalar, the field has no nested selections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "existsInQueue",
      type = GraphQLBoolean.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "contentId",
        value = CompiledVariable("contentId")
      ).build(),
      CompiledArgument.Builder(
        name = "contentType",
        value = CompiledVariable("contentType")
      ).build()
    )).build()
  )
}
