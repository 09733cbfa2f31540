/*
 * Builds one shared ObjectType for Entitlements; the name must match the schema.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Entitlements {
  companion object {
    val type: ObjectType
      = ObjectType.Builder("Entitlements").build()
  }
}
