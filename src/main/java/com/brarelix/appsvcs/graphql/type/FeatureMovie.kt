/*
 * Describes the FeatureMovie schema object type, which implements the IFeatureDetail interface
 * type.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FeatureMovie {
  companion object {
    val type: ObjectType = ObjectType.Builder("FeatureMovie")
        .interfaces(listOf(IFeatureDetail.type))
        .build()
  }
}
