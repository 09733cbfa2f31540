/*
 * Exposes DynamicSectionContinueWatching as a companion-level Apollo ObjectType that declares no
 * interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DynamicSectionContinueWatching {
  companion object {
    val type: ObjectType
      = ObjectType.Builder("DynamicSectionContinueWatching").build()
  }
}
