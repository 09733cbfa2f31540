/*
 * Holds the GoogleCast schema object type descriptor, built with no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * google cast fields
 */
class GoogleCast {
  companion object {
    val type: ObjectType = ObjectType.Builder("GoogleCast").build()
  }
}
