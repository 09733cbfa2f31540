/*
 * Describes the generateMetadataToken mutation: one nullable String field whose single params
 * argument is filled, as a whole value, from the operation's params variable, with no nested
 * selections since the result is a scalar.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object GenerateMetadataTokenMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generateMetadataToken",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "params",
        value = CompiledVariable("params")
      ).build()
    )).build()
  )
}
