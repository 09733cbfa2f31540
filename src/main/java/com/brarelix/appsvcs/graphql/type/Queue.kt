/*
 * Holds the Apollo schema descriptor for the GraphQL object type Queue.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNCHECKED_CAST")
class Queue {
  companion object {
    val type: ObjectType = ObjectType.Builder("Queue").build()
  }
}
