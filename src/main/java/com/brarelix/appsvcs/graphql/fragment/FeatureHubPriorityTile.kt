/*
 * Holds a priority hub tile as fragment data: optional image, logo and text fields, plus a
 * required hubDoc whose onScreens part, with its id, is also required.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureHubPriorityTile(
  val tvImageUrl: String?,
  val mobileImageUrl: String?,
  val logoUrl: String?,
  val sponsorLogo: String?,
  val hubTitle: String?,
  val description: String?,
  val callToActionOverride: String?,
  val hubDoc: HubDoc,
) : Fragment.Data {
  data class HubDoc(
    val __typename: String,
    val onScreens: OnScreens,
  )

  data class OnScreens(
    val id: String,
    val title: String?,
    val slug: String?,
  )
}
