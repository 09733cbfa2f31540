/*
 * Holds VideoDetails: a type name, the VideoDetailsBase fragment, and an optional progress object
 * that wraps the Progress fragment.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class VideoDetails(
  val __typename: String,
  val progress: Progress?,
  val videoDetailsBase: VideoDetailsBase,
) : Fragment.Data {
  data class Progress(
    val __typename: String,
    val progress: com.brarelix.appsvcs.graphql.fragment.Progress,
  )
}
