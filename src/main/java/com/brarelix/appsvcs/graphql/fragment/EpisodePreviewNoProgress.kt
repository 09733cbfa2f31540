/*
 * Holds the EpisodePreviewNoProgress fragment's data: its typename, the optional primary and
 * preview videos, and the EpisodePreviewBase fragment, with each video carrying a
 * ProgramVideoPreviewBase fragment.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class EpisodePreviewNoProgress(
  val __typename: String,
  val primaryVideo: PrimaryVideo?,
  val previewVideo: PreviewVideo?,
  val episodePreviewBase: EpisodePreviewBase,
) : Fragment.Data {

  data class PreviewVideo(
    val __typename: String,
    val programVideoPreviewBase: ProgramVideoPreviewBase,
  )

  data class PrimaryVideo(
    val __typename: String,
    val programVideoPreviewBase: ProgramVideoPreviewBase,
  )
}
