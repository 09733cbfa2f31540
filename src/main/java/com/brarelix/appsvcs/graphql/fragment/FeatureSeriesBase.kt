/*
 * Holds one feature series as an immutable value: a required id, optional images each wrapping a
 * nullable url, and nullable text fields.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureSeriesBase(
  val id: String,
  val featureImage: FeatureImage?,
  val mobileImage: MobileImage?,
  val callToAction: String?,
  val callToActionOverrideLong: String?,
  val subheading: String?,
  val description: String?
) : Fragment.Data {

  data class FeatureImage(
    val url: String?
  )

  data class MobileImage(
    val url: String?
  )
}
