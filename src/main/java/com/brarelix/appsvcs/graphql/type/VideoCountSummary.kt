/*
 * Describes the GraphQL object type VideoCountSummary, declaring no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class VideoCountSummary {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "VideoCountSummary").build()
  }
}
