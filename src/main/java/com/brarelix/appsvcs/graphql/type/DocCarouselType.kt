/*
 * Defines the GraphQL union DocCarouselType over six members, including LiveChannels_Channel but
 * not Video.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.UnionType

class DocCarouselType {
  companion object {
    val type = UnionType("DocCarouselType", Series.type, Special.type, Movie.type, Episode.type, Screens.type, LiveChannels_Channel.type)
  }
}
