/*
 * Holds a fragment's parsed data: its __typename, two optional videos that each carry a
 * ProgramVideoPreviewBase, and a nested SpecialPreviewBase.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class SpecialPreviewNoProgress(
  val __typename: String,
  val primaryVideo: PrimaryVideo?,
  val previewVideo: PreviewVideo?,
  val specialPreviewBase: SpecialPreviewBase
) : Fragment.Data {
  data class PrimaryVideo(
    val __typename: String,
    val programVideoPreviewBase: ProgramVideoPreviewBase
  )

  data class PreviewVideo(
    val __typename: String,
    val programVideoPreviewBase: ProgramVideoPreviewBase
  )
}
