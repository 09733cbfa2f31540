/*
 * Describes the GraphQL object type VDS, declaring no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class VDS {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "VDS").build()
  }
}
