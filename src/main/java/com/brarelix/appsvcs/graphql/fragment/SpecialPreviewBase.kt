/*
 * Holds one GraphQL fragment's result as immutable Apollo Fragment.Data, with a nested data class
 * for each nested object selection.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.brarelix.appsvcs.graphql.type.ProgramType
import com.apollographql.apollo3.api.Fragment

/**
 * Only id is non-null; every other field may be null.
 */
data class SpecialPreviewBase(
  val id: String,
  val title: String?,
  val description: String?,
  val shortDescription: String?,
  val longDescription: String?,
  val genres: List<String?>?,
  val slug: String?,
  val analyticsTitle: String?,
  val programType: ProgramType?,
  val images: Images?,
  val specialExtras: SpecialExtras?,
  val displayMetadata: DisplayMetadata?,
  val sponsorLogo: SponsorLogo?,
) : Fragment.Data {
  data class DisplayMetadata(
    val videoCount: String?,
    val callToAction: String?,
  )

  /**
   * Both fields are non-null whenever images itself is present.
   */
  data class Images(
    val __typename: String,
    val imagesPreview: ImagesPreview,
  )

  data class SpecialExtras(
    val tuneInInfo: String?,
  )

  /**
   * A present sponsor logo always carries both img and text.
   */
  data class SponsorLogo(
    val img: String,
    val text: String,
  )
}
