/*
 * Lists the selections of a query that searches specials by its title variable, with each result's
 * fields taken from the SpecialPreview selections.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.SpecialPreviewSelections
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.brarelix.appsvcs.graphql.type.Special
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object GetSpecialsSearchResultsQuerySelections {
  /**
   * For each search result, the typename is always asked for, and the SpecialPreview fields apply
   * only when the object's type is Special.
   */
  private val __searchSpecials: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    )
    .selections(SpecialPreviewSelections.__root)
    .build()
  )

  /**
   * searchSpecials is a nullable list of non-null specials, and its title argument is filled from
   * the query's variable. It reads __searchSpecials, so that list must be declared first.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchSpecials",
      type = Special.type.notNull().list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(name = "title", value = CompiledVariable("title")).build()
    ))
    .selections(__searchSpecials)
    .build()
  )
}
