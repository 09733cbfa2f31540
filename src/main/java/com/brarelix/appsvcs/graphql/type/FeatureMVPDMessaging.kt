/*
 * Describes the FeatureMVPDMessaging schema object type, which is declared as implementing the
 * IFeatureDetail interface type.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FeatureMVPDMessaging {
  companion object {
    val type: ObjectType = ObjectType.Builder("FeatureMVPDMessaging")
        .interfaces(listOf(IFeatureDetail.type))
        .build()
  }
}
