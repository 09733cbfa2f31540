/*
 * Builds the Apollo descriptor for ListTopicItem, registering it as implementing the IListItem
 * interface.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ListTopicItem {
  companion object {
    val type: ObjectType =  ObjectType.Builder("ListTopicItem").
    interfaces(
      listOf(
        IListItem.type
      )
    ).
    build()
  }
}
