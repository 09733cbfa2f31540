/*
 * Holds the Apollo schema descriptor for the GraphQL object type
 * Newsletters_PreferenceCenterDetails, built by name alone with no fields.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNCHECKED_CAST")
class Newsletters_PreferenceCenterDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("Newsletters_PreferenceCenterDetails").build()
  }
}
