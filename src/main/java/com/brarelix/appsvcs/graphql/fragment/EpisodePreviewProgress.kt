/*
 * Holds an episode preview fragment with progress: an id plus optional primary and preview videos,
 * each keeping its __typename next to an embedded ProgramVideoPreviewProgress fragment.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class EpisodePreviewProgress(
  public val __typename: String,
  public val id: String,
  public val primaryVideo: PrimaryVideo?,
  public val previewVideo: PreviewVideo?,
) : Fragment.Data {
  public data class PrimaryVideo(
    public val __typename: String,
    public val programVideoPreviewProgress: ProgramVideoPreviewProgress,
  )

  public data class PreviewVideo(
    public val __typename: String,
    public val programVideoPreviewProgress: ProgramVideoPreviewProgress,
  )
}
