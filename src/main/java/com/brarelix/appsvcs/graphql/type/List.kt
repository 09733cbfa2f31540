/*
 * Holds an Apollo ObjectType descriptor for the GraphQL type List, with no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class List {
  companion object {
    val type: ObjectType =  ObjectType.Builder("List").build()
  }
}
