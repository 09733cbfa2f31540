/*
 * Holds a series' __typename, the shared SeriesPreviewBase fields, and an optional latest episode
 * that wraps LatestEpisodeNoProgress.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class SeriesPreviewNoProgress(
  val __typename: String,
  val latestEpisode: LatestEpisode?,
  val seriesPreviewBase: SeriesPreviewBase,
) : Fragment.Data {
  data class LatestEpisode(
    val __typename: String,
    val latestEpisodeNoProgress: LatestEpisodeNoProgress,
  )
}
