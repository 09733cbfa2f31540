/*
 * Defines the GraphQL union DocStreamingBannerType, whose seven members include both Video and
 * LiveChannels_Channel.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.UnionType

class DocStreamingBannerType {
  companion object {
    val type = UnionType("DocStreamingBannerType", Series.type, Special.type, Movie.type, Episode.type, Video.type, Screens.type, LiveChannels_Channel.type)
  }
}
