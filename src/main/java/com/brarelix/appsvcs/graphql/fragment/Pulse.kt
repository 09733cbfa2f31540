/*
 * Holds a fragment's data: an optional video, with its id and duration, and a position.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class Pulse(
  val video: Video?,
  val position: Double?,
) : Fragment.Data {
  data class Video(
    val id: String,
    val duration: Int?,
  )
}
