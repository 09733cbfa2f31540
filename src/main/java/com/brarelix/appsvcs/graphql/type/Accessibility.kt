/*
 * Holds an Apollo descriptor for the GraphQL object type named Accessibility.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Accessibility {
  companion object {
    val type = ObjectType.Builder("Accessibility").build()
  }
}
