/*
 * Holds one Apollo ObjectType for DynamicSectionAllSpecialsWithPrimaryVideoAndPreviews, built once
 * and declaring no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DynamicSectionAllSpecialsWithPrimaryVideoAndPreviews {
  companion object {
    val type: ObjectType
      = ObjectType.Builder("DynamicSectionAllSpecialsWithPrimaryVideoAndPreviews").build()
  }
}
