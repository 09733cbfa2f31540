/*
 * Holds a program video's id and its optional playback progress, where position and runtime are
 * both nullable Doubles.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ProgramVideoPreviewProgress(
  val __typename: String,
  val id: String,
  val progress: Progress?,
) : Fragment.Data {
  data class Progress(
    val __typename: String,
    val id: String,
    val position: Double?,
    val runtime: Double?,
  )
}
