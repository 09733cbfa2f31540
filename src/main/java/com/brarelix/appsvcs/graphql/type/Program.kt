/*
 * Describes the GraphQL union Program, whose possible member types are Series, Special, Movie and
 * Episode.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.UnionType

@Suppress("UNCHECKED_CAST")
class Program {
  companion object {
    val type: UnionType = UnionType("Program", Series.type, Special.type, Movie.type, Episode.type)
  }
}
