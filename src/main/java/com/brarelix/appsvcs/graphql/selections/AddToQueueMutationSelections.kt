/*
 * Describes the addToQueue mutation's selection: one nullable String field whose contentId and
 * contentType arguments are bound by name to the operation's variables of the same names, resolved
 * when the operation runs.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object AddToQueueMutationSelections {
  /**
   * The field returns a scalar, so it carries no nested selection list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addToQueue",
      type = GraphQLString.type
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
