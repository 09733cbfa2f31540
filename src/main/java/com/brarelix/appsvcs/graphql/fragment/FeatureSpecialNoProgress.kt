/*
 * Holds a FeatureSpecialNoProgress result: a typename, an optional doc wrapping
 * SpecialPreviewNoProgress, and FeatureSpecialBase fields.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureSpecialNoProgress(
  val __typename: String,
  val doc: Doc?,
  val featureSpecialBase: FeatureSpecialBase,
) : Fragment.Data {
  data class Doc(
    val __typename: String,
    val specialPreviewNoProgress: SpecialPreviewNoProgress,
  )
}
