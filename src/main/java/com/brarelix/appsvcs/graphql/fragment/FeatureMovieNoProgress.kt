/*
 * Holds a parsed movie fragment: its type name, an optional doc with a preview, and base fields.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureMovieNoProgress(
    val __typename: String,
    val doc: Doc?,
    val featureMovieBase: FeatureMovieBase,
) : Fragment.Data {
    data class Doc(
        val __typename: String,
        val moviePreviewNoProgress: MoviePreviewNoProgress,
    )
}
