/*
 * Describes a screens query as nested Apollo selection lists, leaf sets first and __root last.
 * __root selects screens by id and slug. Each screen returns its id and a list of screenItems, and
 * each item is split by __typename into two kinds: a topics section whose items use
 * TopicPreviewSelections, and a specials section whose items use SpecialPreviewSelections. Each
 * list is referenced only after it is declared, since object initializers run in order.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.SpecialPreviewSelections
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

object GetDocumentaryScreenAndProgressQuerySelections {
  /**
   * A topic item receives the Topic preview fields only when its __typename is Topic. Otherwise
   * only __typename is read.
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
   * parentsOnly is the literal true rather than a query variable, so callers cannot change it per
   * request. Changing it means editing this list.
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
   * The 1 suffix keeps this list apart from __items. Both describe a response field named items,
   * but under different section types.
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
      selections = SpecialPreviewSelections.__root
    ).build()
  )

  /**
   * This items field takes no arguments, unlike the topics section above.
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
   * A screen item whose __typename matches neither fragment still resolves __typename but no other
   * fields.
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
   * id is non-null, while screenItems is a nullable list of nullable items.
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
   * Arguments id and slug are fed from the variables screenId and screenSlug.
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
