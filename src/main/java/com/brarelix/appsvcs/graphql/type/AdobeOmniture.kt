/*
 * Exposes a companion-held Apollo ObjectType descriptor carrying this class's schema name.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AdobeOmniture {
  companion object {
    val type = ObjectType.Builder("AdobeOmniture").build()
  }
}
