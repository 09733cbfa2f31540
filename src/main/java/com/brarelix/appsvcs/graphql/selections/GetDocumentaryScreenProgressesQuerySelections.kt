/*
 * Describes a screens query that reads only the specials section of a screen, as nested Apollo
 * selection lists. __root selects screens by id and slug. It nests the screen fields, then
 * screenItems, then the specials section's items, which take SpecialPreviewProgressSelections.
 * Lists appear in dependency order, because object initializers run top to bottom.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.SpecialPreviewProgressSelections
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.ScreenItem
import com.brarelix.appsvcs.graphql.type.Screens
import com.brarelix.appsvcs.graphql.type.Special
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetDocumentaryScreenProgressesQuerySelections {
  /**
   * Special items get the progress preview fields only when __typename is Special.
   */
  private val __items = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    )
    .selections(
      selections = SpecialPreviewProgressSelections.__root
    ).build()
  )

  /**
   * A nullable list of Special items, selected without arguments.
   */
  private val __onDynamicSectionAllSpecialsFilteredByGenre = listOf(
    CompiledField.Builder(
      name = "items",
      type = Special.type.list()
    )
    .selections(__items)
    .build()
  )

  /**
   * Only one fragment is listed here. A screen item of any other type, such as a topics section,
   * yields just its __typename.
   */
  private val __screenItems = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionAllSpecialsFilteredByGenre",
      possibleTypes = listOf("DynamicSectionAllSpecialsFilteredByGenre")
    )
    .selections(
      selections = __onDynamicSectionAllSpecialsFilteredByGenre
    ).build()
  )

  /**
   * Unlike the other screen queries shown, this list also selects __typename at the screen level,
   * next to the non-null id.
   */
  private val __screens = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "screenItems",
      type = ScreenItem.type.list()
    )
    .selections(__screenItems)
    .build()
  )

  /**
   * The screenId and screenSlug variables supply the id and slug arguments.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "screens",
      type = Screens.type
    )
    .arguments(	listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("screenId")
      ).build(),
      CompiledArgument.Builder(
        name = "slug",
        value = CompiledVariable("screenSlug")
      ).build()
    )
    )
    .selections(__screens)
    .build()
  )
}
