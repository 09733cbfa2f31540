/*
 * Builds the Apollo descriptor for ListMapSurvey, registering it as implementing the IListMap
 * interface.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ListMapSurvey {
  companion object {
    val type: ObjectType =  ObjectType.Builder("ListMapSurvey").
    interfaces(
      listOf(
        IListMap.type
      )
    ).
    build()
  }
}
