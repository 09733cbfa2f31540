/*
 * Models a GraphQL fragment result as Apollo Fragment.Data, with nested data classes for each
 * object sub-selection.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Only id is non-null; every other field, and each genres entry, is nullable.
 */
data class SeriesPreviewBase(
    val id: String,
    val title: String?,
    val description: String?,
    val shortDescription: String?,
    val longDescription: String?,
    val isBehindWall: Boolean?,
    val images: Images?,
    val seriesExtras: SeriesExtras?,
    val displayMetadata: DisplayMetadata?,
    val summary: Summary?,
    val genres: List<String?>?,
    val network: String?
) : Fragment.Data {

    data class DisplayMetadata(
        val episodeCount: String?,
        val callToAction: String?,
    )

    /**
     * Both fields are required once images itself is present.
     */
    data class Images(
        val __typename: String,
        val imagesPreview: ImagesPreview
    )

    data class SeriesExtras(
        val tuneInInfo: String?
    )

    data class Summary(
        val episodesFrontWall: Int?
    )
}
