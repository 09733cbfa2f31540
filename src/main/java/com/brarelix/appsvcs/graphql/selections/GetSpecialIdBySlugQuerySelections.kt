/*
 * Resolves a special's slug to its id: special is looked up by the slug variable, and only its
 * non-null id is selected, with no fragment.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.Special
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object GetSpecialIdBySlugQuerySelections {
  /**
   * No __typename is requested here because there is no type condition to test; the id is the only
   * field read back.
   */
  private val __special: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * special is nullable, so an unknown slug gives null instead of an id.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "special",
      type = Special.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(name = "slug", value = CompiledVariable("slug")).build()
    ))
    .selections(__special)
    .build()
  )
}
