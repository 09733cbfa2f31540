/*
 * Holds the VideoPreviewProgress fragment's fields, where the optional progress wraps the Progress
 * fragment's data together with its __typename.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class VideoPreviewProgress(
  val __typename: String,
  val id: String,
  val progress: Progress?
) : Fragment.Data {
  data class Progress(
    val __typename: String,
    val progress: com.brarelix.appsvcs.graphql.fragment.Progress
  )
}
