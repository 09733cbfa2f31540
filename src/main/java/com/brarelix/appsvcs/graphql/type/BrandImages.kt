/*
 * Holds an Apollo descriptor for the GraphQL object type named BrandImages.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class BrandImages {
  companion object {
    val type = ObjectType.Builder("BrandImages").build()
  }
}
