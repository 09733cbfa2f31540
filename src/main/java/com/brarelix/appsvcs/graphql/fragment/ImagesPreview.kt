/*
 * Carries a fragment's optional Sizes object, whose twelve nullable strings may each be missing;
 * ImagesPreviewImpl_ResponseAdapter reads and writes it.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ImagesPreview(
  val sizes: Sizes?,
) : Fragment.Data {
  data class Sizes(
    val noTitle16x9: String?,
    val featured16x9: String?,
    val video16x9: String?,
    val priorityFeatureTitleLogo: String?,
    val boxart1188x904: String?,
    val priorityFeature16x9: String?,
    val primary16x9: String?,
    val primary2x3: String?,
    val primary1x1: String?,
    val hero16x9: String?,
    val hero1x1: String?,
    val noTitle1x1: String?,
  )
}
