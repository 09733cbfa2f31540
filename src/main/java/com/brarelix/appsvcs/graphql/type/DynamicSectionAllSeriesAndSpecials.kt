/*
 * Holds an Apollo descriptor for the GraphQL object type named DynamicSectionAllSeriesAndSpecials.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DynamicSectionAllSeriesAndSpecials {
  companion object {
    val type = ObjectType.Builder("DynamicSectionAllSeriesAndSpecials").build()
  }
}
