/*
 * Describes the fields shared by both movie detail trees: everything ProgramDetailsSelections
 * selects for IProgram, plus the nullable callToAction of displayMetadata.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.MovieDisplayMetadata
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object MovieDetailsBaseSelections {
  private val __displayMetadata: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "callToAction",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The IProgram fragment's possibleTypes lists Episode, Movie, Series and Special, so an object
   * whose __typename is any of those four gets ProgramDetailsSelections. When this is reached from
   * a Movie branch, that object is a Movie.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "IProgram",
      possibleTypes = listOf("Episode", "Movie", "Series", "Special")
    )
    .selections(ProgramDetailsSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "displayMetadata",
      type = MovieDisplayMetadata.type
    )
    .selections(__displayMetadata)
    .build()
  )
}
