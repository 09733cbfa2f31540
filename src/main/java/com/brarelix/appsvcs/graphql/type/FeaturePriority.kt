/*
 * Holds the FeaturePriority schema object type, built with no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FeaturePriority {
  companion object {
    val type: ObjectType = ObjectType.Builder("FeaturePriority").build()
  }
}
