/*
 * Models a movie-preview fragment result: a required MoviePreviewBase plus optional primary and
 * preview videos, each pairing __typename with a separate fragment. The primary video may also
 * carry a Progress object holding an id, a position and a runtime.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class MoviePreview(
  val __typename: String,
  val primaryVideo: PrimaryVideo?,
  val previewVideo: PreviewVideo?,
  val moviePreviewBase: MoviePreviewBase,
) : Fragment.Data {
  data class PrimaryVideo(
    val __typename: String,
    val progress: Progress?,
    val movieVideoBase: MovieVideoBase,
  )

  data class Progress(
    val id: String,
    val position: Double?,
    val runtime: Double?,
  )

  data class PreviewVideo(
    val __typename: String,
    val programVideoPreview: ProgramVideoPreview,
  )
}
