/*
 * Holds an Apollo descriptor for the GraphQL object type DynamicSectionAllSeries.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DynamicSectionAllSeries {
  companion object {
    val type = ObjectType.Builder("DynamicSectionAllSeries").build()
  }
}
