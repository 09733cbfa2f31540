/*
 * Holds one list item's GraphQL fragment result as immutable Kotlin values that implement Apollo's
 * Fragment.Data. Data runs from the item's id and optional doc into the doc's shared base fields
 * and an optional featureDetail, whose per-type wrappers each carry one nested fragment result.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ListFeatureItem(
  val id: String,
  val doc: Doc?
) : Fragment.Data {
  /**
   * listFeatureItemDocBase is non-null, so the base fields exist whenever doc does, while
   * featureDetail may be absent.
   */
  data class Doc(
    val __typename: String,
    val featureDetail: FeatureDetail?,
    val listFeatureItemDocBase: ListFeatureItemDocBase
  )

  /**
   * Each On* field is set only when the object's concrete type matched that type condition, so
   * callers test these fields to find the variant, and __typename names the concrete type.
   */
  data class FeatureDetail(
    val __typename: String,
    val onFeaturePriority: OnFeaturePriority?,
    val onFeatureSeries: OnFeatureSeries?,
    val onFeatureSpecial: OnFeatureSpecial?,
    val onFeatureVideo: OnFeatureVideo?,
    val onFeatureMovie: OnFeatureMovie?,
    val onFeatureEpisode: OnFeatureEpisode?,
    val onFeatureMVPDMessaging: OnFeatureMVPDMessaging?,
    val onFeatureHubPriority: OnFeatureHubPriority?,
    val onFeatureHubPriorityTile: OnFeatureHubPriorityTile?,
    val onFeatureCarousel: OnFeatureCarousel?
  )

  data class OnFeaturePriority(
    val __typename: String,
    val featurePriority: FeaturePriority
  )

  data class OnFeatureSeries(
    val __typename: String,
    val featureSeries: FeatureSeries
  )

  data class OnFeatureSpecial(
    val __typename: String,
    val featureSpecial: FeatureSpecial
  )

  data class OnFeatureVideo(
    val __typename: String,
    val featureVideo: FeatureVideo
  )

  data class OnFeatureMovie(
    val __typename: String,
    val featureMovie: FeatureMovie
  )

  data class OnFeatureEpisode(
    val __typename: String,
    val featureEpisode: FeatureEpisode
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

  data class OnFeatureCarousel(
    val __typename: String,
    val featureCarousel: FeatureCarousel
  )
}
