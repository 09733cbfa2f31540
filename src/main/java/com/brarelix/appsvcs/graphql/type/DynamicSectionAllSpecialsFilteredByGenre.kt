/*
 * Exposes DynamicSectionAllSpecialsFilteredByGenre as a companion-level Apollo ObjectType without
 * any interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DynamicSectionAllSpecialsFilteredByGenre {
  companion object {
    val type: ObjectType
      = ObjectType.Builder("DynamicSectionAllSpecialsFilteredByGenre").build()
  }
}
