/*
 * Builds one shared ObjectType for DynamicSectionMyList; the name must match the schema.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DynamicSectionMyList {
  companion object {
    val type: ObjectType
      = ObjectType.Builder("DynamicSectionMyList").build()
  }
}
