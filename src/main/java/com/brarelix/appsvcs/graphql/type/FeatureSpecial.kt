/*
 * Describes the FeatureSpecial schema object type, which implements the IFeatureDetail interface
 * type.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FeatureSpecial {
  companion object {
    val type: ObjectType = ObjectType.Builder("FeatureSpecial")
        .interfaces(listOf(IFeatureDetail.type))
        .build()
  }
}
