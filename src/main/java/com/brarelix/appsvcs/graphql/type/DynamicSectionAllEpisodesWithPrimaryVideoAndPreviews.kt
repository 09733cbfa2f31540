/*
 * Holds an Apollo descriptor for the GraphQL object type
 * DynamicSectionAllEpisodesWithPrimaryVideoAndPreviews, built without any further settings.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DynamicSectionAllEpisodesWithPrimaryVideoAndPreviews {
  companion object {
    val type = ObjectType.Builder("DynamicSectionAllEpisodesWithPrimaryVideoAndPreviews").build()
  }
}
