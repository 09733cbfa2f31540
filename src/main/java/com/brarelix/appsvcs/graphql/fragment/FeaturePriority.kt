/*
 * Holds one fragment result as immutable data: a priority feature's required id, optional text
 * fields, mode, email flag and image references, plus an optional call-to-action video. The nested
 * classes form that video's tree, in which the movie, special and series entries each carry only a
 * required id and an optional canonical value.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.brarelix.appsvcs.graphql.type.PriorityMode
import com.apollographql.apollo3.api.Fragment

data class FeaturePriority(
  val id: String,
  val title: String?,
  val subtext: String?,
  val description: String?,
  val mode: PriorityMode?,
  val emailMe: Boolean?,
  val imageUrl: String?,
  val mainImageMobile: String?,
  val logo: String?,
  val call_to_action_url: String?,
  val call_to_action_text: String?,
  val call_to_action_video: Call_to_action_video?,
) : Fragment.Data {
  data class Call_to_action_video(
    val canonical: String?,
    val id: String,
    val genres: List<String?>?,
    val network: String?,
    val movie: Movie?,
    val special: Special?,
    val series: Series?,
  )

  data class Movie(
    val id: String,
    val canonical: String?,
  )

  data class Special(
    val id: String,
    val canonical: String?,
  )

  data class Series(
    val id: String,
    val canonical: String?,
  )
}
