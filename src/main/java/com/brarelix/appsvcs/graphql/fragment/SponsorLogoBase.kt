/*
 * Holds a sponsor logo's image and text, both required strings.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class SponsorLogoBase(
  val img: String,
  val text: String,
) : Fragment.Data
