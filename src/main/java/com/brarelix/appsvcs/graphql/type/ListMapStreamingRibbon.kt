/*
 * Builds the Apollo descriptor for ListMapStreamingRibbon, registering it as implementing the
 * IListMap interface, a ListMap member.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ListMapStreamingRibbon {
  companion object {
    val type: ObjectType =  ObjectType.Builder("ListMapStreamingRibbon").
    interfaces(
      listOf(
        IListMap.type
      )
    ).
    build()
  }
}
