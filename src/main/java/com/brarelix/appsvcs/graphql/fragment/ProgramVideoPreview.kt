/*
 * Holds a program video preview fragment: its typename, an optional playback progress record, and
 * the base preview fragment data.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class ProgramVideoPreview(
  public val __typename: String,
  public val progress: Progress?,
  public val programVideoPreviewBase: ProgramVideoPreviewBase
) : Fragment.Data {
  public data class Progress(
    public val id: String,
    /**
     * Current position in video playback.
     */
    public val position: Double?,
    public val runtime: Double?
  )
}
