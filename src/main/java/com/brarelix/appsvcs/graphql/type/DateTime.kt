/*
 * Describes DateTime as a GraphQL object type here, not as a scalar.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DateTime {
  companion object {
    val type = ObjectType.Builder("DateTime").build()
  }
}
