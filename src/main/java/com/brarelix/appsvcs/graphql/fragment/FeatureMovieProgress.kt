/*
 * Holds a parsed movie fragment with progress: a type name and an optional preview doc.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureMovieProgress(
    val __typename: String,
    val doc: Doc?,
) : Fragment.Data {
    data class Doc(
        val __typename: String,
        val moviePreviewProgress: MoviePreviewProgress,
    )
}
