/*
 * Pairs a type name and an optional doc, which holds video-preview base fields, with the shared
 * feature-video base fields.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureVideoNoProgress(
  val __typename: String,
  val doc: Doc?,
  val featureVideoBase: FeatureVideoBase,
) : Fragment.Data {
  data class Doc(
    val __typename: String,
    val videoPreviewBase: VideoPreviewBase,
  )
}
