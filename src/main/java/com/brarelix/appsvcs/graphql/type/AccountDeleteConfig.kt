/*
 * Holds an Apollo descriptor for the GraphQL object type AccountDeleteConfig.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AccountDeleteConfig {
  companion object {
    val type = ObjectType.Builder("AccountDeleteConfig").build()
  }
}
