/*
 * Holds the Apollo schema descriptor for the GraphQL object type ProgressDisplayMetadata, built by
 * name alone.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNCHECKED_CAST")
class ProgressDisplayMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProgressDisplayMetadata").build()
  }
}
