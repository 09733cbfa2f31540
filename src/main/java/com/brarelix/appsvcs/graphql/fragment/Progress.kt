/*
 * Holds an id with optional position, runtime and percentage values, plus optional display
 * metadata carrying a resume string.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class Progress(
  val id: String,
  val position: Double?,
  val runtime: Double?,
  val percentage: Double?,
  val displayMetadata: DisplayMetadata?,
) : Fragment.Data {
  data class DisplayMetadata(
    val resume: String?,
  )
}
