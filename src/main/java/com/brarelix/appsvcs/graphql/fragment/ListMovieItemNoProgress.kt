/*
 * Holds a list entry in the same shape as ListMovieItem, except that the doc wraps a
 * MoviePreviewNoProgress.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ListMovieItemNoProgress(
  val id: String,
  val type: String?,
  val doc: Doc?
) : Fragment.Data {
  data class Doc(
    val __typename: String,
    val moviePreviewNoProgress: MoviePreviewNoProgress
  )
}
