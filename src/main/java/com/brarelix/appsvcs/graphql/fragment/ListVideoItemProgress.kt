/*
 * Holds a list video item's typename, id and optional doc, whose fields come from
 * VideoPreviewProgress.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Metadata for ListVideoItem
 */
data class ListVideoItemProgress(
  val __typename: String,
  val id: String,
  val doc: Doc?
) : Fragment.Data {
  data class Doc(
    val __typename: String,
    val videoPreviewProgress: VideoPreviewProgress
  )
}
