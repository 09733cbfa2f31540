/*
 * Holds the Apollo schema descriptor for the GraphQL object type Pulse.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNCHECKED_CAST")
class Pulse {
  companion object {
    val type: ObjectType = ObjectType.Builder("Pulse").build()
  }
}
