/*
 * Holds an Apollo descriptor for the GraphQL object type named CallToAction.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class CallToAction {
  companion object {
    val type = ObjectType.Builder("CallToAction").build()
  }
}
