/*
 * Holds the Apollo schema descriptor for the GraphQL object type NewsletterMutation_Response,
 * built by name alone.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNCHECKED_CAST")
class NewsletterMutation_Response {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsletterMutation_Response").build()
  }
}
