/*
 * Holds an Apollo descriptor for the GraphQL object type named CDNDecision.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class CDNDecision {
  companion object {
    val type = ObjectType.Builder("CDNDecision").build()
  }
}
