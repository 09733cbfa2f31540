/*
 * Describes a lookup of one special by the id variable, including progress: the nullable special
 * field is read with __typename and the shared special-details fields. This is the same shape as
 * GetSpecialQuerySelections and differs from GetSpecialByIdQuerySelections only in using the
 * details set that includes progress.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.SpecialDetailsSelections
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Special
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object GetSpecialAndProgressesQuerySelections {
  /**
   * __typename lets the runtime confirm the object is a Special before applying the shared details
   * selections.
   */
  private val __special: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    )
    .selections(SpecialDetailsSelections.__root)
    .build()
  )

  /**
   * special is nullable, so a missing special yields null rather than an error at this level.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "special",
      type = Special.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(name = "id", value = CompiledVariable("id")).build()
    ))
    .selections(__special)
    .build()
  )
}
