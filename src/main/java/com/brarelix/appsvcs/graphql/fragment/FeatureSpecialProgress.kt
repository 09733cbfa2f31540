/*
 * Holds a FeatureSpecialProgress result: a typename and an optional doc wrapping
 * SpecialPreviewProgress fields.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureSpecialProgress(
  val __typename: String,
  val doc: Doc?,
) : Fragment.Data {
  data class Doc(
    val __typename: String,
    val specialPreviewProgress: SpecialPreviewProgress,
  )
}
