/*
 * Holds the parsed FeatureStreamingRibbon fragment: optional image URLs and text, plus a doc that
 * carries a required __typename and four optional type-specific branches.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureStreamingRibbon(
    val imageUrl: String?,
    val ribbonImageUrl: String?,
    val text: String?,
    val doc: Doc?
) : Fragment.Data {
  data class OnMovie(
    val id: String,
    val slug: String?,
    val title: String?
  )

  data class OnScreens(
    val id: String,
    val slug: String?,
    val title: String?
  )

  data class OnSeries(
    val id: String,
    val slug: String?,
    val title: String?
  )

  data class OnSpecial(
    val id: String,
    val slug: String?,
    val title: String?
  )

  /**
   * All four branches share one shape, a required id with an optional slug and title.
   */
  data class Doc(
    val __typename: String,
    val onSeries: OnSeries?,
    val onSpecial: OnSpecial?,
    val onMovie: OnMovie?,
    val onScreens: OnScreens?
  )
}
