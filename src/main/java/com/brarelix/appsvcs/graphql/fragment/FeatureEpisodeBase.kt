/*
 * Holds the display fields shared by featured episodes: two image URLs, call-to-action texts, a
 * flag, subheading, style and description, each of which may be null.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureEpisodeBase(
  val featureImage: FeatureImage?,
  val mobileImage: MobileImage?,
  val callToAction: String?,
  val callToActionOverrideLong: String?,
  val suppressSeasonNumberEpisodeNumber: Boolean?,
  val subheading: String?,
  val style: String?,
  val description: String?,
) : Fragment.Data {
  data class FeatureImage(
    val url: String?,
  )

  data class MobileImage(
    val url: String?,
  )
}
