/*
 * Builds one shared ObjectType for ErrorOverlayMessage; the name must match the schema.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ErrorOverlayMessage {
  companion object {
    val type: ObjectType
      = ObjectType.Builder("ErrorOverlayMessage").build()
  }
}
