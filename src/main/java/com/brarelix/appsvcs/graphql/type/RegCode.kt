/*
 * Holds the Apollo schema descriptor for the GraphQL object type RegCode.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNCHECKED_CAST")
class RegCode {
  companion object {
    val type: ObjectType = ObjectType.Builder("RegCode").build()
  }
}
