/*
 * Holds the SpecialPreview fragment: a required specialPreviewBase plus optional primary and
 * preview videos, each wrapping a ProgramVideoPreview.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class SpecialPreview(
  val __typename: String,
  val primaryVideo: PrimaryVideo?,
  val previewVideo: PreviewVideo?,
  val specialPreviewBase: SpecialPreviewBase
) : Fragment.Data {
  data class PrimaryVideo(
    val __typename: String,
    val programVideoPreview: ProgramVideoPreview
  )

  data class PreviewVideo(
    val __typename: String,
    val programVideoPreview: ProgramVideoPreview
  )
}
