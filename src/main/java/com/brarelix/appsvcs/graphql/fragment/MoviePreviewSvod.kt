package com.brarelix.appsvcs.graphql.fragment

import com.brarelix.appsvcs.graphql.type.ProgramType
import com.apollographql.apollo3.api.Fragment

/**
 * Only id is non-null. Every other field may be null, and genres may hold null entries as well as
 * being null itself.
 */
data class MoviePreviewSvod(
  val id: String,
  val title: String?,
  val programType: ProgramType?,
  val genres: List<String?>?,
  val runtime: Int?,
  val primaryVideo: PrimaryVideo?,
  val previewVideo: PreviewVideo?,
) : Fragment.Data {
  data class PrimaryVideo(
    /**
     * The name of the generated object type
     */
    val __typename: String,
    val programVideoPreviewSvod: ProgramVideoPreviewSvod,
  )

  data class PreviewVideo(
    /**
     * The name of the generated object type
     */
    val __typename: String,
    val programVideoPreviewSvod: ProgramVideoPreviewSvod,
  )
}
