/*
 * Holds an Apollo descriptor for the GraphQL object type named Contact.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Contact {
  companion object {
    val type = ObjectType.Builder("Contact").build()
  }
}
