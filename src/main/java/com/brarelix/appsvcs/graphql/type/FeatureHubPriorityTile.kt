/*
 * Exposes FeatureHubPriorityTile as a companion-level ObjectType that is also listed in
 * FeatureDetail.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FeatureHubPriorityTile {
  companion object {
    val type: ObjectType
      = ObjectType.Builder("FeatureHubPriorityTile").build()
  }
}
