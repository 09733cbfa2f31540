/*
 * Exposes DynamicSectionPremieres as a companion-level Apollo ObjectType that declares no
 * interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DynamicSectionPremieres {
  companion object {
    val type: ObjectType
      = ObjectType.Builder("DynamicSectionPremieres").build()
  }
}
