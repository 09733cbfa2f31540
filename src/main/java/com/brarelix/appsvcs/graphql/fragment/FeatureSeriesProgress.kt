/*
 * Holds a parsed feature series with its type name, id and optional nested document.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureSeriesProgress(
  val __typename: String,
  val id: String,
  val doc: Doc?
) : Fragment.Data {
  data class Doc(
    val __typename: String,
    val seriesPreviewProgress: SeriesPreviewProgress
  )
}
