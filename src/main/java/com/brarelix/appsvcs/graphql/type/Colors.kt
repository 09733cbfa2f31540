/*
 * Holds an Apollo descriptor for the GraphQL object type named Colors.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Colors {
  companion object {
    val type = ObjectType.Builder("Colors").build()
  }
}
