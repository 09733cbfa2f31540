/*
 * Builds the Apollo descriptor for ListFeatureItem, registering it as implementing the IListItem
 * interface.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ListFeatureItem {
  companion object {
    val type: ObjectType =  ObjectType.Builder("ListFeatureItem").
    interfaces(
      listOf(
        IListItem.type
      )
    ).
    build()
  }
}
