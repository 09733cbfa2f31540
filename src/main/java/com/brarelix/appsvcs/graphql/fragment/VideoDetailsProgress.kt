/*
 * Holds VideoDetailsProgress fragment data, where the optional progress wraps a typename and the
 * Progress fragment.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class VideoDetailsProgress(
  val __typename: String,
  val id: String,
  val progress: Progress?,
) : Fragment.Data {
  data class Progress(
    val __typename: String,
    val progress: com.brarelix.appsvcs.graphql.fragment.Progress,
  )
}
