/*
 * Holds the Apollo schema descriptor for the GraphQL object type Newsletters_Entity, built by name
 * alone.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNCHECKED_CAST")
class Newsletters_Entity {
  companion object {
    val type: ObjectType = ObjectType.Builder("Newsletters_Entity").build()
  }
}
