/*
 * Holds an Apollo descriptor for the GraphQL object type named Config.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Config {
  companion object {
    val type = ObjectType.Builder("Config").build()
  }
}
