/*
 * Holds three optional integer episode counts, each null when absent or null in the response.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class SummaryPreview(
  val episodesFrontWall: Int?,
  val episodesUnsuppressWA: Int?,
  val episodesBehindWall: Int?,
) : Fragment.Data
