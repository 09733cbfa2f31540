/*
 * Describes the FeatureSeries schema object type, which implements the IFeatureDetail interface
 * type.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FeatureSeries {
  companion object {
    val type: ObjectType = ObjectType.Builder("FeatureSeries")
        .interfaces(listOf(IFeatureDetail.type))
        .build()
  }
}
