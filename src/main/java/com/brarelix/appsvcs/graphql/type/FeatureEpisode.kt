/*
 * Describes the FeatureEpisode object type, which joins the FeatureDetail union and declares the
 * IFeatureDetail interface.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FeatureEpisode {
  companion object {
    val type: ObjectType
      = ObjectType.Builder("FeatureEpisode").interfaces(listOf(IFeatureDetail.type,
          )).build()
  }
}
