/*
 * Holds the Apollo schema descriptor for the GraphQL object type Briridor.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNCHECKED_CAST")
class Briridor {
  companion object {
    val type: ObjectType = ObjectType.Builder("Briridor").build()
  }
}
