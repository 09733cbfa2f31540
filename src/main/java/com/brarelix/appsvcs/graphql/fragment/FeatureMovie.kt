/*
 * Holds a movie fragment's type name, an optional doc carrying a movie preview, and its
 * FeatureMovieBase fragment.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureMovie(
  val __typename: String,
  val doc: Doc?,
  val featureMovieBase: FeatureMovieBase
) : Fragment.Data {
  data class Doc(
    val __typename: String,
    val moviePreview: MoviePreview
  )
}
