/*
 * Describes a query for an up-next list looked up by slug, a narrower form of the playlist shape.
 * It selects id, the titles and an items list in which only series items get fields beyond
 * __typename. Selections nest from __items through __onListSeriesItem to the shared series
 * fragment.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.ListSeriesItemSelections
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.List
import com.brarelix.appsvcs.graphql.type.ListItem
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * kotlin.collections.List is spelled out because the imported schema type List shadows the Kotlin
 * name here.
 */
public object UpNextRecommendationsQuerySelections {
  private val __onListSeriesItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(ListSeriesItemSelections.__root)
    .build()
  )

  /**
   * An item whose __typename is ListSeriesItem matches the fragment and gains the
   * ListSeriesItemSelections fields. Any other item, such as a movie item, yields only __typename.
   */
  private val __items: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(__onListSeriesItem)
    .build()
  )

  /**
   * id is non-null, while title, displayTitle and the items list are nullable.
   */
  private val __list: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    )
    .selections(__items)
    .build()
  )

  /**
   * Unlike the playlist query, only the slug argument is passed here, bound to the slug variable.
   */
  public val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "list",
      type = List.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "slug",
        value = CompiledVariable("slug")
      ).build()
    ))
    .selections(__list)
    .build()
  )
}
