/*
 * Describes the GraphQL object type StoreURL, declaring no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class StoreURL {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "StoreURL").build()
  }
}
