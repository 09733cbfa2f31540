/*
 * Holds the Apollo schema descriptor for the GraphQL object type Nielsen.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNCHECKED_CAST")
class Nielsen {
  companion object {
    val type: ObjectType = ObjectType.Builder("Nielsen").build()
  }
}
