/*
 * Holds a priority hub's display fields as fragment data; all nine are nullable strings, so any of
 * them may be absent.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureHubPriority(
  val imageUrl: String?,
  val hubImageMobile: String?,
  val logoUrl: String?,
  val sponsorLogo: String?,
  val title: String?,
  val description: String?,
  val callToAction: String?,
  val contentStatusText: String?,
  val customText: String?,
) : Fragment.Data
