/*
 * Holds the result of a program details fragment: its id, text fields, optional genres and type,
 * and nested sponsor logo, image and summary objects. SponsorLogo and Summary each pair a
 * __typename with a non-null nested fragment, and Images reaches its size strings only through an
 * optional Sizes.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.brarelix.appsvcs.graphql.type.ProgramType
import com.apollographql.apollo3.api.Fragment

data class ProgramDetails(
  val id: String,
  val title: String?,
  val description: String?,
  val shortDescription: String?,
  val longDescription: String?,
  val slug: String?,
  val genres: List<String?>?,
  val analyticsTitle: String?,
  val programType: ProgramType?,
  val sponsorLogo: SponsorLogo?,
  val images: Images?,
  val summary: Summary?,
) : Fragment.Data {
  data class SponsorLogo(
    val __typename: String,
    val sponsorLogoBase: SponsorLogoBase,
  )


  data class Images(
    /**
     * Program images in multiple sizes.
     */
    val sizes: Sizes?,
  )


  /**
   * Each size is separate and may be null, so callers must check the one they need.
   */
  data class Sizes(
    val featured16x9: String?,
    val noTitle16x9: String?,
    val primary16x9: String?,
    val video16x9: String?,
    val boxart1188x904: String?,
    val priorityFeature16x9: String?,
    val priorityFeatureTitleLogo: String?,
    val primary1x1: String?,
  )


  data class Summary(
    val __typename: String,
    val summaryPreview: SummaryPreview,
  )
}
