/*
 * Describes the GraphQL object type Sourcepoint, declaring no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Sourcepoint {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Sourcepoint").build()
  }
}
