/*
 * Describes the GraphQL union Newsletters_Program, whose possible member types are Movie, Special
 * and Series.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.UnionType

@Suppress("UNCHECKED_CAST")
class Newsletters_Program {
  companion object {
    val type: UnionType = UnionType("Newsletters_Program", Movie.type, Special.type, Series.type)
  }
}
