/*
 * Holds a list item with type name, id and an optional doc embedding a SpecialPreviewProgress
 * fragment.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ListSpecialItemProgress(
  val __typename: String,
  val id: String,
  val doc: Doc?
) : Fragment.Data {
  data class Doc(
    val __typename: String,
    val specialPreviewProgress: SpecialPreviewProgress
  )
}
