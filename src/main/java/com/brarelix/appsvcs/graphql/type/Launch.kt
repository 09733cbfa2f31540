/*
 * Holds an Apollo ObjectType descriptor for the GraphQL type Launch, with no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Launch {
  companion object {
    val type: ObjectType =  ObjectType.Builder("Launch").build()
  }
}
