/*
 * Holds an Apollo ObjectType descriptor for LiveChannels_ScheduleProgram_EpisodeInfo, declaring no
 * interfaces at all.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LiveChannels_ScheduleProgram_EpisodeInfo {
  companion object {
    val type: ObjectType =  ObjectType.Builder("LiveChannels_ScheduleProgram_EpisodeInfo").build()
  }
}
