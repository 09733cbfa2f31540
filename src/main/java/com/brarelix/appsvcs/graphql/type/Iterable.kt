/*
 * Holds an Apollo ObjectType descriptor for the GraphQL type Iterable, with no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Iterable {
  companion object {
    val type: ObjectType =  ObjectType.Builder("Iterable").build()
  }
}
