/*
 * Describes the GraphQL object type Statsig, declaring no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Statsig {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Statsig").build()
  }
}
