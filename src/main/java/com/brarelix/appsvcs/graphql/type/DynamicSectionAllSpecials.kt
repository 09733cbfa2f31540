/*
 * Builds one shared ObjectType for DynamicSectionAllSpecials; its name string must match the
 * schema.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DynamicSectionAllSpecials {
  companion object {
    val type: ObjectType
      = ObjectType.Builder("DynamicSectionAllSpecials").build()
  }
}
