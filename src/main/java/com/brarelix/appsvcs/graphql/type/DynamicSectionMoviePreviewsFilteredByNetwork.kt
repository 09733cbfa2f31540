/*
 * Holds one Apollo ObjectType for DynamicSectionMoviePreviewsFilteredByNetwork, built once in the
 * companion, with no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DynamicSectionMoviePreviewsFilteredByNetwork {
  companion object {
    val type: ObjectType
      = ObjectType.Builder("DynamicSectionMoviePreviewsFilteredByNetwork").build()
  }
}
