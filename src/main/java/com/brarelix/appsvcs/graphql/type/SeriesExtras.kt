/*
 * Describes the GraphQL object type SeriesExtras, declaring no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class SeriesExtras {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SeriesExtras").build()
  }
}
