/*
 * Holds the Apollo schema descriptor for the GraphQL object type Roadblock.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNCHECKED_CAST")
class Roadblock {
  companion object {
    val type: ObjectType = ObjectType.Builder("Roadblock").build()
  }
}
