/*
 * Holds an Apollo descriptor for the GraphQL object type named Brand.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Brand {
  companion object {
    val type = ObjectType.Builder("Brand").build()
  }
}
