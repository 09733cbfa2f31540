/*
 * Holds an Apollo descriptor for the GraphQL object type named
 * DynamicSectionAllMoviesFilteredByNetwork.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DynamicSectionAllMoviesFilteredByNetwork {
  companion object {
    val type = ObjectType.Builder("DynamicSectionAllMoviesFilteredByNetwork").build()
  }
}
