/*
 * Holds the episode preview fragment's data: a required type name, optional primary and preview
 * videos each carrying ProgramVideoPreview data, and the embedded EpisodePreviewBase fields.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class EpisodePreview(
  val __typename: String,
  val primaryVideo: PrimaryVideo?,
  val previewVideo: PreviewVideo?,
  val episodePreviewBase: EpisodePreviewBase,
) : Fragment.Data {
  data class PrimaryVideo(
    val __typename: String,
    val programVideoPreview: ProgramVideoPreview,
  )

  data class PreviewVideo(
    val __typename: String,
    val programVideoPreview: ProgramVideoPreview,
  )
}
