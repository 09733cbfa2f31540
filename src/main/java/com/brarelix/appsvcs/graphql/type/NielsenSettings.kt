/*
 * Holds the Apollo schema descriptor for the GraphQL object type NielsenSettings, built by name.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNCHECKED_CAST")
class NielsenSettings {
  companion object {
    val type: ObjectType = ObjectType.Builder("NielsenSettings").build()
  }
}
