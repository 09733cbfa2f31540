/*
 * Holds fragment data: a type name, an optional Doc with a series preview, and base series fields.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureSeries(
  val __typename: String,
  val doc: Doc?,
  val featureSeriesBase: FeatureSeriesBase,
) : Fragment.Data {
  data class Doc(
    val __typename: String,
    val seriesPreview: SeriesPreview,
  )
}
