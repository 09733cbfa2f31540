/*
 * Builds the Apollo descriptor for ListSeriesItem, registering it as implementing the IListItem
 * interface.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ListSeriesItem {
  companion object {
    val type: ObjectType =  ObjectType.Builder("ListSeriesItem").
    interfaces(
      listOf(
        IListItem.type
      )
    ).
    build()
  }
}
