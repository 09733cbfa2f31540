/*
 * Holds a progress record: a required id, optional position, runtime, percentage and resume text,
 * and an optional video carrying its __typename plus VideoDetailsWithEpisode data.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ContinueWatchProgress(
  val id: String,
  val position: Double?,
  val runtime: Double?,
  val percentage: String?,
  val displayMetadata: DisplayMetadata?,
  val video: Video?,
) : Fragment.Data {
  data class DisplayMetadata(
    val resume: String?,
  )

  data class Video(
    val __typename: String,
    val videoDetailsWithEpisode: VideoDetailsWithEpisode,
  )
}
