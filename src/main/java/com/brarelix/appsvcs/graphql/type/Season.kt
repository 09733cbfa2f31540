package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNCHECKED_CAST")
class Season {
  companion object {
    /**
     * Only the name is configured; it must equal the schema type.
     */
    val type: ObjectType = ObjectType.Builder("Season").build()
  }
}
