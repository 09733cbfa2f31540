/*
 * Models a GraphQL fragment result for a list item's progress: an item with an optional doc, whose
 * optional feature detail offers one nullable branch per concrete feature type, so reading
 * progress means null-checking each level down to the branch that is set.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ListFeatureItemProgress(
  val __typename: String,
  val id: String,
  val doc: Doc?
) : Fragment.Data {
  data class Doc(
    val __typename: String,
    val id: String,
    val featureDetail: FeatureDetail?
  )

  /**
   * Apollo fills only the branches whose type condition matches __typename, and the rest stay
   * null, so callers must also handle every branch being null.
   */
  data class FeatureDetail(
    val __typename: String,
    val onFeatureSeries: OnFeatureSeries?,
    val onFeatureSpecial: OnFeatureSpecial?,
    val onFeatureVideo: OnFeatureVideo?,
    val onFeatureMovie: OnFeatureMovie?,
    val onFeatureEpisode: OnFeatureEpisode?
  )

  data class OnFeatureSeries(
    val __typename: String,
    val featureSeriesProgress: FeatureSeriesProgress
  )

  data class OnFeatureSpecial(
    val __typename: String,
    val featureSpecialProgress: FeatureSpecialProgress
  )

  data class OnFeatureVideo(
    val __typename: String,
    val featureVideoProgress: FeatureVideoProgress
  )

  data class OnFeatureMovie(
    val __typename: String,
    val featureMovieProgress: FeatureMovieProgress
  )

  data class OnFeatureEpisode(
    val __typename: String,
    val featureEpisodeProgress: FeatureEpisodeProgress
  )
}
