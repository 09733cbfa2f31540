/*
 * Builds the Apollo descriptor for ListMovieItem, registering it as implementing the IListItem
 * interface.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ListMovieItem {
  companion object {
    val type: ObjectType =  ObjectType.Builder("ListMovieItem").
    interfaces(
      listOf(
        IListItem.type
      )
    ).
    build()
  }
}
