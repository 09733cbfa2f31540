/*
 * Builds one shared ObjectType for DynamicSectionShowsSpecialsPreviews; its name string must match
 * the schema exactly.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DynamicSectionShowsSpecialsPreviews {
  companion object {
    val type: ObjectType
      = ObjectType.Builder("DynamicSectionShowsSpecialsPreviews").build()
  }
}
