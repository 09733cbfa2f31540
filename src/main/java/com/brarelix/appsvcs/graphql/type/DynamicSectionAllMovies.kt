/*
 * Holds an Apollo descriptor for the GraphQL object type DynamicSectionAllMovies.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DynamicSectionAllMovies {
  companion object {
    val type = ObjectType.Builder("DynamicSectionAllMovies").build()
  }
}
