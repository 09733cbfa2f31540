/*
 * Holds the Apollo schema descriptor for the GraphQL object type Query.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNCHECKED_CAST")
class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
