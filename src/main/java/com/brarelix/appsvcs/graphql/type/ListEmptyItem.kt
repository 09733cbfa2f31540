/*
 * Builds the Apollo descriptor for ListEmptyItem, registering it as implementing the IListItem
 * interface.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ListEmptyItem {
  companion object {
    val type: ObjectType =  ObjectType.Builder("ListEmptyItem").
    interfaces(
      listOf(
        IListItem.type
      )
    ).
    build()
  }
}
