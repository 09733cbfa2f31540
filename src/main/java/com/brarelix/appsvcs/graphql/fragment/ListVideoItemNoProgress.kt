/*
 * Holds a list video item's id, optional type and optional doc, whose preview fields come from
 * VideoPreviewBase.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Metadata for ListVideoItem
 */
data class ListVideoItemNoProgress(
  val id: String,
  val type: String?,
  val doc: Doc?
) : Fragment.Data {
  data class Doc(
    val __typename: String,
    val videoPreviewBase: VideoPreviewBase
  )
}
