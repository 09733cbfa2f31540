/*
 * Holds the Apollo schema descriptor for the GraphQL object type SSAMetadata, built by name.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNCHECKED_CAST")
class SSAMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder("SSAMetadata").build()
  }
}
