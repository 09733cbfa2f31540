/*
 * Holds the Apollo schema descriptor for the GraphQL object type Newsletters, built by name alone.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNCHECKED_CAST")
class Newsletters {
  companion object {
    val type: ObjectType = ObjectType.Builder("Newsletters").build()
  }
}
