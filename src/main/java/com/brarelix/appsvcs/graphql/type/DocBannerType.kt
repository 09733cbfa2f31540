/*
 * Defines the GraphQL union DocBannerType, built from six object types' companion descriptors.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.UnionType

class DocBannerType {
  companion object {
    val type = UnionType("DocBannerType", Series.type, Special.type, Movie.type, Episode.type, Video.type, Screens.type)
  }
}
