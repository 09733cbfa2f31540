/*
 * Holds the parsed FeatureVideoProgress fragment: a type name and an optional Doc carrying
 * VideoPreviewProgress data.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureVideoProgress(
  val __typename: String,
  val doc: Doc?
) : Fragment.Data {
  data class Doc(
    val __typename: String,
    val videoPreviewProgress: VideoPreviewProgress
  )
}
