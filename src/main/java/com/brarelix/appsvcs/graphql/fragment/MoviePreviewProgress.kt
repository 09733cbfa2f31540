/*
 * Holds a movie's id with its optional main video and that video's progress, plus an optional
 * preview video whose fields come from the shared ProgramVideoPreviewProgress fragment.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class MoviePreviewProgress(
  val __typename: String,
  val id: String,
  val primaryVideo: PrimaryVideo?,
  val previewVideo: PreviewVideo?,
) : Fragment.Data {
  data class PrimaryVideo(
    val __typename: String,
    val id: String,
    val progress: Progress?,
  )

  data class Progress(
    val __typename: String,
    val id: String,
    val position: Double?,
    val runtime: Double?,
  )

  data class PreviewVideo(
    val __typename: String,
    val programVideoPreviewProgress: ProgramVideoPreviewProgress,
  )
}
