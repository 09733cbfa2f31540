package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * programDetails is never null; displayMetadata and its callToAction may be.
 */
data class MovieDetailsBase(
  val __typename: String,
  val displayMetadata: DisplayMetadata?,
  val programDetails: ProgramDetails
) : Fragment.Data {
  data class DisplayMetadata(
    /**
     * Text displayed inside the CTA button on the details page.
     */
    val callToAction: String?
  )
}
