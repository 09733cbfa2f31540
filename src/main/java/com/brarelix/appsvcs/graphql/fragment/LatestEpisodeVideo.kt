/*
 * An episode video: required id plus five optional fields, each left null when absent from the
 * response.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class LatestEpisodeVideo(
  val id: String,
  val isLongForm: Boolean?,
  val endCreditsStartTime: Double?,
  val network: String?,
  val originalAirDate: Double?,
  val expirationDate: Double?,
) : Fragment.Data
