/*
 * Holds a topic's required id, optional title, images wrapping an ImagesPreview fragment, and
 * optional logline and videoCount strings.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class TopicPreview(
  val id: String,
  val title: String?,
  val images: Images?,
  val displayMetadata: DisplayMetadata?,
) : Fragment.Data {
  data class Images(
    val __typename: String,
    val imagesPreview: ImagesPreview,
  )

  data class DisplayMetadata(
    val logline: String?,
    val videoCount: String?,
  )
}
