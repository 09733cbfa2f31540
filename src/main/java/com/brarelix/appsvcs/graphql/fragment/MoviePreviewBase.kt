/*
 * Holds a GraphQL movie-preview fragment result as Apollo fragment data, nesting images, display
 * metadata and sponsor logo; only id and some nested fields are non-null.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.brarelix.appsvcs.graphql.type.ProgramType
import com.apollographql.apollo3.api.Fragment

data class MoviePreviewBase(
    val id: String,
    val title: String?,
    val programType: ProgramType?,
    val description: String?,
    val shortDescription: String?,
    val longDescription: String?,
    val runtime: Int?,
    val genres: List<String?>?,
    val images: Images?,
    val displayMetadata: DisplayMetadata?,
    val sponsorLogo: SponsorLogo?
) : Fragment.Data {
    /**
     * Once images is present, its __typename and imagesPreview are both required.
     */
    data class Images(
        val __typename: String,
        val imagesPreview: ImagesPreview
    )

    data class DisplayMetadata(
        val callToAction: String?
    )

    /**
     * A sponsor logo is either absent as a whole or has both img and text.
     */
    data class SponsorLogo(
        val img: String,
        val text: String
    )
}
