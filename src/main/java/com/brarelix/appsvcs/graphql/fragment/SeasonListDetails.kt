/*
 * Holds the SeasonListDetails fragment data. Items may be absent or contain nulls, and video
 * details are reached only through a non-null onListVideoItem and doc. The base fields live in a
 * separate SeasonListDetailsBase.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class SeasonListDetails(
  public val __typename: String,
  public val items: List<Item?>?,
  public val seasonListDetailsBase: SeasonListDetailsBase,
) : Fragment.Data {
  public data class Item(
    public val __typename: String,
    public val onListVideoItem: OnListVideoItem?,
  )

  public data class OnListVideoItem(
    public val id: String,
    public val doc: Doc?,
  )

  public data class Doc(
    public val __typename: String,
    public val videoDetails: VideoDetails,
  )
}
