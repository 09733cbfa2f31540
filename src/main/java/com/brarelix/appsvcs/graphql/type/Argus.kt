/*
 * Builds an Apollo ObjectType descriptor named Argus, with no extra settings.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Argus {
  companion object {
    val type = ObjectType.Builder("Argus").build()
  }
}
