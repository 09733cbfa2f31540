/*
 * Exposes FeatureCarousel as a companion-level ObjectType; it is also a FeatureDetail union
 * member.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FeatureCarousel {
  companion object {
    val type: ObjectType
      = ObjectType.Builder("FeatureCarousel").build()
  }
}
