/*
 * Exposes DynamicSectionAllShowsFilteredByGenre as a companion-level Apollo ObjectType that lists
 * no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DynamicSectionAllShowsFilteredByGenre {
  companion object {
    val type: ObjectType
      = ObjectType.Builder("DynamicSectionAllShowsFilteredByGenre").build()
  }
}
