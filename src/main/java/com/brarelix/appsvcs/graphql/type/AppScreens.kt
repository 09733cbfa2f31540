/*
 * Holds an Apollo descriptor for the GraphQL object type named AppScreens.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AppScreens {
  companion object {
    val type = ObjectType.Builder("AppScreens").build()
  }
}
