/*
 * Holds the Images schema object type, built with no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Images {
  companion object {
    val type: ObjectType = ObjectType.Builder("Images").build()
  }
}
