/*
 * Builds the Apollo descriptor for ListEpisodeItem, registering it as implementing the IListItem
 * interface.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ListEpisodeItem {
  companion object {
    val type: ObjectType =  ObjectType.Builder("ListEpisodeItem").
    interfaces(
      listOf(
        IListItem.type
      )
    ).
    build()
  }
}
