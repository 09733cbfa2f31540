/*
 * Holds one parsed feature series selection: its type name, an optional nested document, and the
 * shared base fields.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureSeriesNoProgress(
  val __typename: String,
  val doc: Doc?,
  val featureSeriesBase: FeatureSeriesBase
) : Fragment.Data {
  data class Doc(
    val __typename: String,
    val seriesPreviewNoProgress: SeriesPreviewNoProgress
  )
}
