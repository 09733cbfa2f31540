/*
 * Holds the FeatureLink fragment's response values as a data class whose every property is
 * nullable, with three nested classes that each carry only a nullable url.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureLink(
  val title: String?,
  val linkImageUrl: LinkImageUrl?,
  val linkCallToAction: String?,
  val callToActionOverrideLong: String?,
  val buttonText: String?,
  val external_url: String?,
  val subheading: String?,
  val imageSecondary: ImageSecondary?,
  val linkCtvImageUrl: LinkCtvImageUrl?
) : Fragment.Data {
  data class LinkImageUrl(
    val url: String?
  )

  data class ImageSecondary(
    val url: String?
  )

  data class LinkCtvImageUrl(
    val url: String?
  )
}
