/*
 * Holds the fields a response can supply for the movie base fragment, all nullable, with each of
 * the two image URLs wrapped in its own small type.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureMovieBase(
  val featureImage: FeatureImage?,
  val mobileImage: MobileImage?,
  val callToAction: String?,
  val callToActionOverrideLong: String?,
  val subheading: String?,
  val style: String?,
  val description: String?,
) : Fragment.Data {
  data class MobileImage(
    val url: String?,
  )

  data class FeatureImage(
    val url: String?,
  )
}
