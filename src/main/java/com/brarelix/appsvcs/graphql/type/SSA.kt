/*
 * Holds the Apollo schema descriptor for the GraphQL object type SSA.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNCHECKED_CAST")
class SSA {
  companion object {
    val type: ObjectType = ObjectType.Builder("SSA").build()
  }
}
