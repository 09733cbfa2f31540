/*
 * Holds an Apollo ObjectType descriptor for the GraphQL type Legal, with no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Legal {
  companion object {
    val type: ObjectType =  ObjectType.Builder("Legal").build()
  }
}
