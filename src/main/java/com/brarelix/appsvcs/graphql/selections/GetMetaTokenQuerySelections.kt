/*
 * Builds the compiled selection for a query that reads the nullable string `videoMetaToken` for
 * the `id` variable.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object GetMetaTokenQuerySelections {
  /**
   * The field is a scalar, so it has no sub-selection, and its `id` argument is taken from the
   * operation's variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "videoMetaToken",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        "id",
        CompiledVariable("id")
      ).build()
    ))
    .build()
  )
}
