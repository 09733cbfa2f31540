/*
 * Holds a list entry with a required id, an optional type and an optional doc that pairs a
 * typename with a movie preview.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ListMovieItem(
  val id: String,
  val type: String?,
  val doc: Doc?
) : Fragment.Data {
  data class Doc(
    val __typename: String,
    val moviePreview: MoviePreview
  )
}
