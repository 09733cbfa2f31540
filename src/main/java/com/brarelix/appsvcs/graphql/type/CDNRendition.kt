/*
 * Holds an Apollo descriptor for the GraphQL object type named CDNRendition.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class CDNRendition {
  companion object {
    val type = ObjectType.Builder("CDNRendition").build()
  }
}
