/*
 * Builds an Apollo ObjectType descriptor named CPlayCallToAction, with no extra settings.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class CPlayCallToAction {
  companion object {
    val type = ObjectType.Builder("CPlayCallToAction").build()
  }
}
