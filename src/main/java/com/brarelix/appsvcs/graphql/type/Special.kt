/*
 * Describes the GraphQL object type Special, which implements interface IProgram.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Special {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Special").interfaces(listOf(IProgram.type)).build()
  }
}
