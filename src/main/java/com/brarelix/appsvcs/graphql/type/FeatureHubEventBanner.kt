/*
 * Exposes FeatureHubEventBanner as a companion-level ObjectType that is also listed in
 * FeatureDetail.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FeatureHubEventBanner {
  companion object {
    val type: ObjectType
      = ObjectType.Builder("FeatureHubEventBanner").build()
  }
}
