/*
 * Builds the Apollo descriptor for ListMapCuratedList, registering it as implementing the IListMap
 * interface.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ListMapCuratedList {
  companion object {
    val type: ObjectType =  ObjectType.Builder("ListMapCuratedList").
    interfaces(
      listOf(
        IListMap.type
      )
    ).
    build()
  }
}
