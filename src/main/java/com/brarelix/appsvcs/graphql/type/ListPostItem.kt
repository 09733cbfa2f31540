/*
 * Builds the Apollo descriptor for ListPostItem, registering it as implementing the IListItem
 * interface.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ListPostItem {
  companion object {
    val type: ObjectType =  ObjectType.Builder("ListPostItem").
    interfaces(
      listOf(
        IListItem.type
      )
    ).
    build()
  }
}
