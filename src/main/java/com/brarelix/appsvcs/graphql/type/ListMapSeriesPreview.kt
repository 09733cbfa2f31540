/*
 * Builds the Apollo descriptor for ListMapSeriesPreview, registering it as implementing the
 * IListMap interface, a ListMap member.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ListMapSeriesPreview {
  companion object {
    val type: ObjectType =  ObjectType.Builder("ListMapSeriesPreview").
    interfaces(
      listOf(
        IListMap.type
      )
    ).
    build()
  }
}
