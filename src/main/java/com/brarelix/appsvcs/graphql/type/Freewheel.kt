/*
 * Holds the Freewheel schema object type, built with no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * freewheel fields
 */
class Freewheel {
  companion object {
    val type: ObjectType = ObjectType.Builder("Freewheel").build()
  }
}
