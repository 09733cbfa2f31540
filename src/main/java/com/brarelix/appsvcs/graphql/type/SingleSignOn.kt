/*
 * Describes the GraphQL object type SingleSignOn, declaring no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class SingleSignOn {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SingleSignOn").build()
  }
}
