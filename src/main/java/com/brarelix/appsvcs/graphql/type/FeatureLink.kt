/*
 * Declares the FeatureLink schema object type as one that implements the IFeatureDetail interface.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FeatureLink {
  companion object {
    val type: ObjectType = ObjectType.Builder("FeatureLink")
        .interfaces(listOf(IFeatureDetail.type))
        .build()
  }
}
