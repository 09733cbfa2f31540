/*
 * Holds one list item whose optional doc embeds a SpecialPreviewNoProgress fragment beside its
 * type name.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ListSpecialItemNoProgress(
  val id: String,
  val type: String?,
  val doc: Doc?
) : Fragment.Data {
  data class Doc(
    val __typename: String,
    val specialPreviewNoProgress: SpecialPreviewNoProgress
  )
}
