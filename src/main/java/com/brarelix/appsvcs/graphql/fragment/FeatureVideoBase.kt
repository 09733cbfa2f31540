/*
 * Holds one feature-video response object's nullable fields, including two nested images that each
 * carry only an optional url.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureVideoBase(
  val featureImage: FeatureImage?,
  val mobileImage: MobileImage?,
  val callToAction: String?,
  val callToActionOverrideLong: String?,
) : Fragment.Data {
  data class FeatureImage(
    val url: String?,
  )

  data class MobileImage(
    val url: String?,
  )
}
