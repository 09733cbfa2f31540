/*
 * Declares the ListMap union as an Apollo UnionType over six object types, each also listing the
 * IListMap interface.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.UnionType

class ListMap {
  companion object {
    val type: UnionType = UnionType(
        "ListMap",
        ListMapCuratedList.type,
        ListMapFeaturedList.type,
        ListMapSeasonPreview.type,
        ListMapSeriesPreview.type,
        ListMapStreamingRibbon.type,
        ListMapSurvey.type
    )
  }
}
