/*
 * Holds an Apollo descriptor for the GraphQL object type named ChooseAPlan.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ChooseAPlan {
  companion object {
    val type = ObjectType.Builder("ChooseAPlan").build()
  }
}
