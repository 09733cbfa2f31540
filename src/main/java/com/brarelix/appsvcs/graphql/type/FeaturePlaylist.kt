/*
 * Describes the FeaturePlaylist schema object type, which implements the IFeatureDetail interface
 * type.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FeaturePlaylist {
  companion object {
    val type: ObjectType = ObjectType.Builder("FeaturePlaylist")
        .interfaces(listOf(IFeatureDetail.type))
        .build()
  }
}
