/*
 * Holds the FeatureStreamingBanner schema object type, built with no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FeatureStreamingBanner {
  companion object {
    val type: ObjectType = ObjectType.Builder("FeatureStreamingBanner").build()
  }
}
