/*
 * Holds an Apollo ObjectType descriptor for LiveChannels_Channel, declaring no interfaces at all.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LiveChannels_Channel {
  companion object {
    val type: ObjectType =  ObjectType.Builder("LiveChannels_Channel").build()
  }
}
