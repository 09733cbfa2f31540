/*
 * Describes the allSpecials query: a nullable list of nullable Special objects, each selecting its
 * __typename and, through a Special fragment, everything SpecialPreviewSelections selects.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.SpecialPreviewSelections
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Special
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetAllSpecialsQuerySelections {
  /**
   * The fragment's only possible type, Special, is also the element type, so every non-null
   * element receives the preview fields along with its __typename; a null element gets none.
   */
  private val __allSpecials: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    ).selections(SpecialPreviewSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allSpecials",
      type = Special.type.list()
    ).selections(__allSpecials).build()
  )
}
