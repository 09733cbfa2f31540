/*
 * Holds the FeatureStreamingRibbon schema object type, built with no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FeatureStreamingRibbon {
  companion object {
    val type: ObjectType = ObjectType.Builder("FeatureStreamingRibbon").build()
  }
}
