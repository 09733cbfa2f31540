/*
 * Describes a season list without progress. The List base fields come through a "List" fragment,
 * and items is typed as the ListItem interface. Each item branches on __typename: only
 * "ListVideoItem" entries receive an id and a doc video, which is detailed through
 * VideoDetailsBaseSelections. Items of any other type yield only __typename. items is a nullable
 * list of nullable entries.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.ListItem
import com.brarelix.appsvcs.graphql.type.Video
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object SeasonListDetailsNoProgressSelections {
  /**
   * The doc video is checked with __typename before VideoDetailsBaseSelections is applied. The
   * progress-bearing variant uses VideoDetailsSelections here instead.
   */
  private val __doc: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(VideoDetailsBaseSelections.__root)
    .build()
  )

  /**
   * A ListVideoItem supplies a non-null id and a nullable doc, so an item can exist without its
   * video.
   */
  private val __onListVideoItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "doc",
      type = Video.type
    )
    .selections(__doc)
    .build()
  )

  /**
   * For example, an entry with __typename "ListVideoItem" gets id and doc. An entry of another
   * ListItem type stops at __typename.
   */
  private val __items: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(__onListVideoItem)
    .build()
  )

  /**
   * Helper lists are declared above this one because object properties initialize in order, and
   * this list reads them at construction.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "List",
      possibleTypes = listOf("List")
    )
    .selections(SeasonListDetailsBaseSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    )
    .selections(__items)
    .build()
  )
}
