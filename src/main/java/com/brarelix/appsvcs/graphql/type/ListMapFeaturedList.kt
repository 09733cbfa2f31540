/*
 * Builds the Apollo descriptor for ListMapFeaturedList, registering it as implementing the
 * IListMap interface.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ListMapFeaturedList {
  companion object {
    val type: ObjectType =  ObjectType.Builder("ListMapFeaturedList").
    interfaces(
      listOf(
        IListMap.type
      )
    ).
    build()
  }
}
