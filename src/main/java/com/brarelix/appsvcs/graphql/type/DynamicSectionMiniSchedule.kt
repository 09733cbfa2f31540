/*
 * Exposes DynamicSectionMiniSchedule as a companion-level Apollo ObjectType that declares no
 * interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DynamicSectionMiniSchedule {
  companion object {
    val type: ObjectType
      = ObjectType.Builder("DynamicSectionMiniSchedule").build()
  }
}
