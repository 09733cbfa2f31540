/*
 * Describes the schema type DynamicSectionAllSeriesAndSpecialsWithPrimaryVideoAndPreviews as one
 * shared Apollo ObjectType that declares no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DynamicSectionAllSeriesAndSpecialsWithPrimaryVideoAndPreviews {
  companion object {
    val type: ObjectType
      = ObjectType.Builder("DynamicSectionAllSeriesAndSpecialsWithPrimaryVideoAndPreviews")
          .build()
  }
}
