/*
 * Builds one shared ObjectType for DynamicSectionPopularRecommendations; its name string must
 * match the schema exactly.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DynamicSectionPopularRecommendations {
  companion object {
    val type: ObjectType
      = ObjectType.Builder("DynamicSectionPopularRecommendations").build()
  }
}
