/*
 * Immutable result of a program fragment; id is the only non-null field, and genres may be null or
 * hold null entries.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.brarelix.appsvcs.graphql.type.ProgramType
import com.apollographql.apollo3.api.Fragment

data class NowPlayingProgramDetails(
  val id: String,
  val title: String?,
  val description: String?,
  val rating: String?,
  val network: String?,
  val analyticsTitle: String?,
  val programType: ProgramType?,
  val genres: List<String?>?
) : Fragment.Data
