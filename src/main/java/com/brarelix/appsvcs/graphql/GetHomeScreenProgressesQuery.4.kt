package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.fragment.EpisodePreviewProgress
import com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeProgress
import com.brarelix.appsvcs.graphql.fragment.FeatureMovieProgress
import com.brarelix.appsvcs.graphql.fragment.FeatureSeriesProgress
import com.brarelix.appsvcs.graphql.fragment.FeatureSpecialProgress
import com.brarelix.appsvcs.graphql.fragment.FeatureVideoProgress
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemProgress
import com.apollographql.apollo3.api.Query

// Nested result holders for the feature, episode and list shapes of the home screen response.
class GetHomeScreenProgressesQuery : Query<GetHomeScreenProgressesQuery.Data> {

  /**
   * __typename is part of the data-class equality, so two holders with equal fragments but
   * different type names compare unequal.
   */
  data class OnFeatureEpisode(
    val __typename: String,
    val featureEpisodeProgress: FeatureEpisodeProgress,
  )

  data class OnFeatureMovie(
    val __typename: String,
    val featureMovieProgress: FeatureMovieProgress,
  )

  data class OnFeatureSeries(
    val __typename: String,
    val featureSeriesProgress: FeatureSeriesProgress,
  )

  data class OnFeatureSpecial(
    val __typename: String,
    val featureSpecialProgress: FeatureSpecialProgress,
  )

  data class OnFeatureVideo(
    val __typename: String,
    val featureVideoProgress: FeatureVideoProgress,
  )

  /**
   * Same fields as OnEpisode2, but a separate type, so one cannot be passed where the other is
   * declared.
   */
  data class OnEpisode1(
    val __typename: String,
    val episodePreviewProgress: EpisodePreviewProgress,
  )

  data class OnEpisode2(
    val __typename: String,
    val episodePreviewProgress: EpisodePreviewProgress,
  )

  data class OnListEpisodeItem(
    val __typename: String,
    val listEpisodeItemProgress: ListEpisodeItemProgress,
  )

  data class OnFeature(
    val featureDetail: FeatureDetail?,
  )

  /**
   * items can be null as well as empty, and orderedList can be null, so neither can be read as
   * false.
   */
  data class OnList(
    val listId: String,
    val orderedList: Boolean?,
    val items: List<Item1>?,
  )
}
