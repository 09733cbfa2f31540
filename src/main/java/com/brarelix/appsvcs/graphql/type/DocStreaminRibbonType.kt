/*
 * Defines the GraphQL union DocStreaminRibbonType over five members, excluding Video and
 * LiveChannels_Channel.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.UnionType

class DocStreaminRibbonType {
  companion object {
    val type = UnionType("DocStreaminRibbonType", Series.type, Special.type, Movie.type, Episode.type, Screens.type)
  }
}
