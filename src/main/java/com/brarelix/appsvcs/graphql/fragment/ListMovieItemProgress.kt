/*
 * Holds a list entry with its typename, a required id and an optional doc that wraps a
 * MoviePreviewProgress.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ListMovieItemProgress(
  val __typename: String,
  val id: String,
  val doc: Doc?
) : Fragment.Data {
  data class Doc(
    val __typename: String,
    val moviePreviewProgress: MoviePreviewProgress
  )
}
