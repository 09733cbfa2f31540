/*
 * Describes the response tree of a playlist query: a list looked up by the listID or slug
 * variables, with its scalar fields, a sponsor logo and a polymorphic items list. Each item is
 * matched by __typename against six item types, and each type takes its fields from a shared
 * fragment's selections. The private lists are built bottom-up, each passed to the field or
 * fragment one level higher, and the runtime walks them from __root.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.ListEpisodeItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListMovieItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSeriesItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSpecialItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListTopicItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListVideoItemSelections
import com.brarelix.appsvcs.graphql.type.GraphQLBoolean
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.List
import com.brarelix.appsvcs.graphql.type.ListItem
import com.brarelix.appsvcs.graphql.type.ListSponsorLogo
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Every property type here is spelled kotlin.collections.List because the explicitly imported
 * schema type List shadows the Kotlin name in this file. A bare List refers only to the schema
 * type, as in List.type below.
 */
public object PlaylistQuerySelections {
  /**
   * Both sponsor logo fields are nullable strings, so either may come back as null.
   */
  private val __sponsorLogo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "img",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Wraps the movie item fragment. __typename is requested again at this level, and the condition
   * matches only the ListMovieItem type, whose fields come from ListMovieItemSelections.__root.
   * The next five lists repeat this shape for the other item types.
   */
  private val __onListMovieItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(ListMovieItemSelections.__root)
    .build()
  )

  /**
   * Has the same shape as the movie wrapper, with fields taken from
   * ListVideoItemSelections.__root.
   */
  private val __onListVideoItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(ListVideoItemSelections.__root)
    .build()
  )

  private val __onListEpisodeItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf("ListEpisodeItem")
    )
    .selections(ListEpisodeItemSelections.__root)
    .build()
  )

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

  private val __onListTopicItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListTopicItem",
      possibleTypes = listOf("ListTopicItem")
    )
    .selections(ListTopicItemSelections.__root)
    .build()
  )

  /**
   * This is the last of the six per-type wrappers; adding an item type needs a wrapper like this
   * and a matching fragment in __items.
   */
  private val __onListSpecialItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(ListSpecialItemSelections.__root)
    .build()
  )

  /**
   * Chooses fields for each item by its __typename. An item typed ListTopicItem matches only the
   * fourth fragment and gets __typename plus the ListTopicItemSelections fields, while an item
   * whose typename is none of the six gets only __typename. Each fragment points at its __on list
   * above, so those lists must stay declared first because object properties initialize in order.
   */
  private val __items: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(__onListMovieItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(__onListVideoItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf("ListEpisodeItem")
    )
    .selections(__onListEpisodeItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(__onListSeriesItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListTopicItem",
      possibleTypes = listOf("ListTopicItem")
    )
    .selections(__onListTopicItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(__onListSpecialItem)
    .build()
  )

  /**
   * Only id is non-null, and every other field may be null. items is a nullable list of nullable
   * ListItem values, each read through __items, and sponsorLogo nests __sponsorLogo.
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
      name = "slug",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "directPlay",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "continuouslyPlay",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "sponsorLogo",
      type = ListSponsorLogo.type
    )
    .selections(__sponsorLogo)
    .build(),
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
   * The list field binds two arguments to operation variables: id reads the variable listID and
   * slug reads slug. Renaming either variable in the operation must be matched here.
   */
  public val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "list",
      type = List.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("listID")
      ).build(),
      CompiledArgument.Builder(
        name = "slug",
        value = CompiledVariable("slug")
      ).build()
    ))
    .selections(__list)
    .build()
  )
}
