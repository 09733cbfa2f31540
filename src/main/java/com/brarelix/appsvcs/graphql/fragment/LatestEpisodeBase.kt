/*
 * Typed base episode fields: a required id and an optional sponsor logo with image and text.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class LatestEpisodeBase(
  val sponsorLogo: SponsorLogo?,
  val id: String
) : Fragment.Data {
  data class SponsorLogo(
    val img: String,
    val text: String
  )
}
