/*
 * Builds one shared ObjectType for Feature; the name must match the schema.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Feature {
  companion object {
    val type: ObjectType
      = ObjectType.Builder("Feature").build()
  }
}
