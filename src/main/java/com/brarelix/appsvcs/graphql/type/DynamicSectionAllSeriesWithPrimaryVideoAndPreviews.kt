/*
 * Holds one Apollo ObjectType for DynamicSectionAllSeriesWithPrimaryVideoAndPreviews, built once
 * in the companion with no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DynamicSectionAllSeriesWithPrimaryVideoAndPreviews {
  companion object {
    val type: ObjectType
      = ObjectType.Builder("DynamicSectionAllSeriesWithPrimaryVideoAndPreviews").build()
  }
}
