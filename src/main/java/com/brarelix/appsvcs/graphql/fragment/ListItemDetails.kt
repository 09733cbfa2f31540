/*
 * Holds a fragment result made of a required id and an optional type.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ListItemDetails(
  val id: String,
  val type: String?,
) : Fragment.Data
