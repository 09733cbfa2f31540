/*
 * Holds the Apollo schema descriptor for the GraphQL object type NewslettersNamespace, built by
 * name alone.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNCHECKED_CAST")
class NewslettersNamespace {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewslettersNamespace").build()
  }
}
