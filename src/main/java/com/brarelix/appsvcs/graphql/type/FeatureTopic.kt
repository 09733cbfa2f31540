/*
 * Describes the FeatureTopic schema object type, which implements the IFeatureDetail interface
 * type.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FeatureTopic {
  companion object {
    val type: ObjectType = ObjectType.Builder("FeatureTopic")
        .interfaces(listOf(IFeatureDetail.type))
        .build()
  }
}
