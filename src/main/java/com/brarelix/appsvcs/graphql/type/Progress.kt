/*
 * Holds the Apollo schema descriptor for the GraphQL object type Progress.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNCHECKED_CAST")
class Progress {
  companion object {
    val type: ObjectType = ObjectType.Builder("Progress").build()
  }
}
