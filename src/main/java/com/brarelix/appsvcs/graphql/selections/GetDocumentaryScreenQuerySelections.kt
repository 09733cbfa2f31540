/*
 * Describes a screens query as Apollo runtime selection lists, built from the leaves up to __root.
 * __root selects screens by id and slug and reads each screen's id and screenItems. Items are
 * split by __typename into a topics section using TopicPreviewSelections and a specials section
 * using SpecialPreviewNoProgressSelections. Object initializers run in declaration order, so each
 * list must precede the list that uses it.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.SpecialPreviewNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.TopicPreviewSelections
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.ScreenItem
import com.brarelix.appsvcs.graphql.type.Screens
import com.brarelix.appsvcs.graphql.type.Special
import com.brarelix.appsvcs.graphql.type.Topic
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetDocumentaryScreenQuerySelections {
  /**
   * A topic item receives the Topic preview fields only when its __typename is Topic.
   */
  private val __items = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Topic",
      possibleTypes = listOf("Topic")
    )
    .selections(
      selections = TopicPreviewSelections.__root
    ).build()
  )

  /**
   * parentsOnly is hard-coded to true, not taken from a variable, so every request sends the same
   * value.
   */
  private val __onDynamicSectionAllTopics = listOf(
    CompiledField.Builder(
      name = "items",
      type = Topic.type.list()
    )
    .arguments(	listOf(
      CompiledArgument.Builder(
        name = "parentsOnly",
        value = true
      ).build()
    )
    )
    .selections(__items)
    .build()
  )

  /**
   * The suffix separates this Special item list from __items. Both are named after the response
   * field items.
   */
  private val __items1 = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    )
    .selections(
      selections = SpecialPreviewNoProgressSelections.__root
    ).build()
  )

  /**
   * Specials are selected without arguments, and the list and its items are nullable.
   */
  private val __onDynamicSectionAllSpecialsFilteredByGenre = listOf(
    CompiledField.Builder(
      name = "items",
      type = Special.type.list()
    )
    .selections(__items1)
    .build()
  )

  /**
   * Item types other than the two listed resolve only __typename.
   */
  private val __screenItems = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionAllTopics",
      possibleTypes = listOf("DynamicSectionAllTopics")
    )
    .selections(
      selections = __onDynamicSectionAllTopics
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
   * The screen's id is non-null, and screenItems may be null or contain nulls.
   */
  private val __screens = listOf(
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
   * The id and slug arguments come from the variables screenId and screenSlug.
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
