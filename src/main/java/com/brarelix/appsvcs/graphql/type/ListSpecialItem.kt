/*
 * Builds the Apollo descriptor for ListSpecialItem, registering it as implementing the IListItem
 * interface.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ListSpecialItem {
  companion object {
    val type: ObjectType =  ObjectType.Builder("ListSpecialItem").
    interfaces(
      listOf(
        IListItem.type
      )
    ).
    build()
  }
}
