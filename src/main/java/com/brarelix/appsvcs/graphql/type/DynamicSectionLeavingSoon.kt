/*
 * Builds one shared ObjectType for DynamicSectionLeavingSoon; its name string must match the
 * schema.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DynamicSectionLeavingSoon {
  companion object {
    val type: ObjectType
      = ObjectType.Builder("DynamicSectionLeavingSoon").build()
  }
}
