/*
 * Holds the title, provider id, two image URLs and link of the MVPD messaging fragment, all
 * nullable.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureMVPDMessaging(
  val title: String?,
  val mvpdProviderId: String?,
  val featureImage: FeatureImage?,
  val imageMobile: ImageMobile?,
  val href: String?
) : Fragment.Data {
  data class FeatureImage(
    val url: String?
  )

  data class ImageMobile(
    val url: String?
  )
}
