/*
 * Exposes DynamicSectionTrendingRecommendations as a companion-level Apollo ObjectType that
 * declares no interfaces at all.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DynamicSectionTrendingRecommendations {
  companion object {
    val type: ObjectType
      = ObjectType.Builder("DynamicSectionTrendingRecommendations").build()
  }
}
