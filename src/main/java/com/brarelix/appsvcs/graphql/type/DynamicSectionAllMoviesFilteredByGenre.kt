/*
 * Holds an Apollo descriptor for the GraphQL object type named
 * DynamicSectionAllMoviesFilteredByGenre.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DynamicSectionAllMoviesFilteredByGenre {
  companion object {
    val type = ObjectType.Builder("DynamicSectionAllMoviesFilteredByGenre").build()
  }
}
