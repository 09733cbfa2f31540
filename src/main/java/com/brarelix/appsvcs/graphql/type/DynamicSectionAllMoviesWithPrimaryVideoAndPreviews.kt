/*
 * Holds an Apollo descriptor for the GraphQL object type
 * DynamicSectionAllMoviesWithPrimaryVideoAndPreviews, with no extra settings.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DynamicSectionAllMoviesWithPrimaryVideoAndPreviews {
  companion object {
    val type = ObjectType.Builder("DynamicSectionAllMoviesWithPrimaryVideoAndPreviews").build()
  }
}
