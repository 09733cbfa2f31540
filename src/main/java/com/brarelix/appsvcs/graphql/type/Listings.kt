/*
 * Holds an Apollo ObjectType descriptor for the GraphQL type Listings, with no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Listings {
  companion object {
    val type: ObjectType =  ObjectType.Builder("Listings").build()
  }
}
