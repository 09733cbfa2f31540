/*
 * Holds a season list result: a typename, optional items whose ListVideoItem entries carry an id
 * and an optional doc, and the required base-fragment fields.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class SeasonListDetailsNoProgress(
  val __typename: String,
  val items: List<Item>?,
  val seasonListDetailsBase: SeasonListDetailsBase
) : Fragment.Data {
  data class Item(
    val __typename: String,
    val onListVideoItem: OnListVideoItem?
  )

  data class OnListVideoItem(
    val id: String,
    val doc: Doc?
  )

  data class Doc(
    val __typename: String,
    val videoDetailsBase: VideoDetailsBase
  )
}
