/*
 * Describes the GraphQL object type SignInScreenErrors, declaring no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class SignInScreenErrors {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SignInScreenErrors").build()
  }
}
