/*
 * Holds one video preview as read from a GraphQL response: a required id plus thirteen nullable
 * fields, any of which may be absent or null.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ProgramVideoPreviewBase(
  val id: String,
  val title: String?,
  val videoType: String?,
  val isBehindWall: Boolean?,
  val duration: Int?,
  val isLongForm: Boolean?,
  val endCreditsStartTime: Double?,
  val originalAirDate: Double?,
  val rating: String?,
  val tvSeasonNumber: Int?,
  val tvSeasonEpisodeNumber: Int?,
  val isClosedCaption: Boolean?,
  val genres: List<String?>?,
  val network: String?,
) : Fragment.Data
