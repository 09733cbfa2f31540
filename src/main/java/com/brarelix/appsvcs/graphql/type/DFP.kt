/*
 * Builds an Apollo ObjectType descriptor named DFP, with no extra settings.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DFP {
  companion object {
    val type = ObjectType.Builder("DFP").build()
  }
}
