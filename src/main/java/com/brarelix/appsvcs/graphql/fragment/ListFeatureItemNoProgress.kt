/*
 * Holds a parsed GraphQL fragment as immutable data classes implementing Apollo's Fragment.Data.
 * Data nests from the root item through an optional Doc to an optional FeatureDetail, whose ten
 * nullable wrappers each carry one required nested fragment.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Only id is required; a null doc means there is no feature detail or base document to read.
 */
data class ListFeatureItemNoProgress(
  val id: String,
  val doc: Doc?
) : Fragment.Data {
  /**
   * Whenever a Doc exists, listFeatureItemDocBase is present, while featureDetail may still be
   * null.
   */
  data class Doc(
    val __typename: String,
    val featureDetail: FeatureDetail?,
    val listFeatureItemDocBase: ListFeatureItemDocBase
  )

  /**
   * Callers must null-check each wrapper, since __typename is the only non-null field here.
   */
  data class FeatureDetail(
    val __typename: String,
    val onFeaturePriority: OnFeaturePriority?,
    val onFeatureSeries: OnFeatureSeries?,
    val onFeatureSpecial: OnFeatureSpecial?,
    val onFeatureVideo: OnFeatureVideo?,
    val onFeatureMovie: OnFeatureMovie?,
    val onFeatureEpisode: OnFeatureEpisode?,
    /**
     * MVPD Messaging
     */
    val onFeatureMVPDMessaging: OnFeatureMVPDMessaging?,
    val onFeatureHubPriority: OnFeatureHubPriority?,
    val onFeatureHubPriorityTile: OnFeatureHubPriorityTile?,
    val onFeatureCarousel: OnFeatureCarousel?
  )

  /**
   * Each wrapper pairs its own __typename with a non-null fragment, so a present wrapper always
   * has its data.
   */
  data class OnFeaturePriority(
    val __typename: String,
    val featurePriority: FeaturePriority
  )

  data class OnFeatureSeries(
    val __typename: String,
    val featureSeriesNoProgress: FeatureSeriesNoProgress
  )

  data class OnFeatureSpecial(
    val __typename: String,
    val featureSpecialNoProgress: FeatureSpecialNoProgress
  )

  data class OnFeatureVideo(
    val __typename: String,
    val featureVideoNoProgress: FeatureVideoNoProgress
  )

  data class OnFeatureMovie(
    val __typename: String,
    val featureMovieNoProgress: FeatureMovieNoProgress
  )

  data class OnFeatureEpisode(
    val __typename: String,
    val featureEpisodeNoProgress: FeatureEpisodeNoProgress
  )

  data class OnFeatureMVPDMessaging(
    val __typename: String,
    val featureMVPDMessaging: FeatureMVPDMessaging
  )

  data class OnFeatureHubPriority(
    val __typename: String,
    val featureHubPriority: FeatureHubPriority
  )

  data class OnFeatureHubPriorityTile(
    val __typename: String,
    val featureHubPriorityTile: FeatureHubPriorityTile
  )

  /**
   * This wrapper has the same shape and holds a FeatureCarousel.
   */
  data class OnFeatureCarousel(
    val __typename: String,
    val featureCarousel: FeatureCarousel
  )
}
