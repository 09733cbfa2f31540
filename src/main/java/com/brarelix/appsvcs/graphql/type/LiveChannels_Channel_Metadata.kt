/*
 * Holds an Apollo ObjectType descriptor for LiveChannels_Channel_Metadata, declaring no interfaces
 * at all.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LiveChannels_Channel_Metadata {
  companion object {
    val type: ObjectType =  ObjectType.Builder("LiveChannels_Channel_Metadata").build()
  }
}
