/*
 * Builds the Apollo descriptor for ListSeasonItem, registering it as implementing the IListItem
 * interface.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ListSeasonItem {
  companion object {
    val type: ObjectType =  ObjectType.Builder("ListSeasonItem").
    interfaces(
      listOf(
        IListItem.type
      )
    ).
    build()
  }
}
