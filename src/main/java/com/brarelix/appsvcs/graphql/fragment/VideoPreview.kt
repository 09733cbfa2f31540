/*
 * Holds VideoPreview fragment data: its typename, an optional nested progress, and the
 * VideoPreviewBase fragment read from the same object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class VideoPreview(
  val __typename: String,
  val progress: Progress?,
  val videoPreviewBase: VideoPreviewBase,
) : Fragment.Data {
  data class Progress(
    val __typename: String,
    val progress: com.brarelix.appsvcs.graphql.fragment.Progress,
  )
}
