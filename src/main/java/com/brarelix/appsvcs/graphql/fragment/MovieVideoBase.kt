/*
 * Holds one video's fields as read from a GraphQL response. Only id is required and every other
 * field may be null. The box art URL sits two levels down, under images and then sizes.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class MovieVideoBase(
  val id: String,
  val videoType: String?,
  val isBehindWall: Boolean?,
  val duration: Int?,
  val endCreditsStartTime: Double?,
  val isLongForm: Boolean?,
  val images: Images?,
  val isClosedCaption: Boolean?,
  val genres: List<String?>?,
  val network: String?,
  val originalAirDate: Double?,
  val expirationDate: Double?
) : Fragment.Data {
  data class Images(
    val sizes: Sizes?
  )

  data class Sizes(
    val boxart1188x904: String?
  )
}
