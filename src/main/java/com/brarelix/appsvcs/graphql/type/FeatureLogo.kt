/*
 * Holds the FeatureLogo schema object type, built with no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FeatureLogo {
  companion object {
    val type: ObjectType = ObjectType.Builder("FeatureLogo").build()
  }
}
