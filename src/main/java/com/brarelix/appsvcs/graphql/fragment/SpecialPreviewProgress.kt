/*
 * Holds the parsed SpecialPreviewProgress fragment: a required __typename and id, plus optional
 * video and extras objects, where each video wraps a ProgramVideoPreviewProgress result.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class SpecialPreviewProgress(
  val __typename: String,
  val id: String,
  val primaryVideo: PrimaryVideo?,
  val previewVideo: PreviewVideo?,
  val specialExtras: SpecialExtras?,
) : Fragment.Data {
  data class PrimaryVideo(
    val __typename: String,
    val programVideoPreviewProgress: ProgramVideoPreviewProgress,
  )

  data class PreviewVideo(
    val __typename: String,
    val programVideoPreviewProgress: ProgramVideoPreviewProgress,
  )

  /**
   * Only the type name is kept, so a non-null value just records that the object was present.
   */
  data class SpecialExtras(
    val __typename: String,
  )
}
