/*
 * Holds a GraphQL fragment's type name, an optional document with its preview, and the shared
 * special fields.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureSpecial(
  val __typename: String,
  val doc: Doc?,
  val featureSpecialBase: FeatureSpecialBase
) : Fragment.Data {
  data class Doc(
    val __typename: String,
    val specialPreview: SpecialPreview
  )
}
