/*
 * Builds the Apollo descriptor for ListMapSeasonPreview, registering it as implementing the
 * IListMap interface, a ListMap member.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ListMapSeasonPreview {
  companion object {
    val type: ObjectType =  ObjectType.Builder("ListMapSeasonPreview").
    interfaces(
      listOf(
        IListMap.type
      )
    ).
    build()
  }
}
