/*
 * Describes the FeatureVideo schema object type, which implements the IFeatureDetail interface
 * type.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FeatureVideo {
  companion object {
    val type: ObjectType = ObjectType.Builder("FeatureVideo")
        .interfaces(listOf(IFeatureDetail.type))
        .build()
  }
}
