/*
 * Declares the ILiveChannels_ScheduleProgram schema interface type, built with no super-interfaces
 * listed.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class ILiveChannels_ScheduleProgram {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ILiveChannels_ScheduleProgram").build()
  }
}
