/*
 * Describes the GraphQL object type Series, which implements interface IProgram.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Series {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Series").interfaces(listOf(IProgram.type)).build()
  }
}
