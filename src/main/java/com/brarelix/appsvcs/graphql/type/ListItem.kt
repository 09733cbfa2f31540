/*
 * Declares the ListItem union as an Apollo UnionType over ten object types, each of which also
 * lists IListItem among its interfaces in its own descriptor.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.UnionType

class ListItem {
  companion object {
    val type: UnionType = UnionType(
        "ListItem",
        ListEmptyItem.type,
        ListEpisodeItem.type,
        ListFeatureItem.type,
        ListMovieItem.type,
        ListPostItem.type,
        ListSeasonItem.type,
        ListSeriesItem.type,
        ListSpecialItem.type,
        ListTopicItem.type,
        ListVideoItem.type
    )
  }
}
