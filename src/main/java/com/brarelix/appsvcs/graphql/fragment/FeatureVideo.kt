/*
 * Holds FeatureVideo fragment data: a typename, an optional doc with a video preview, and
 * FeatureVideoBase.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureVideo(
  val __typename: String,
  val doc: Doc?,
  val featureVideoBase: FeatureVideoBase,
) : Fragment.Data {
  data class Doc(
    val __typename: String,
    val videoPreview: VideoPreview,
  )
}
