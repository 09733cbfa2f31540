/*
 * Holds one movie preview fragment's data: a type name, optional primary and preview videos that
 * each wrap a nested fragment, and the MoviePreviewBase fields.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class MoviePreviewNoProgress(
    val __typename: String,
    val primaryVideo: PrimaryVideo?,
    val previewVideo: PreviewVideo?,
    val moviePreviewBase: MoviePreviewBase
) : Fragment.Data {
    data class PrimaryVideo(
        val __typename: String,
        val movieVideoBase: MovieVideoBase
    )

    data class PreviewVideo(
        val __typename: String,
        val programVideoPreviewBase: ProgramVideoPreviewBase
    )
}
