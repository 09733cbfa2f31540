package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.fragment.SeriesPreviewProgress
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgress
import com.apollographql.apollo3.api.Query

class GetHomeScreenProgressesQuery(
) : Query<GetHomeScreenProgressesQuery.Data> {
  data class Screens(
    val __typename: String,
    val id: String,
    val screenItems: List<ScreenItem>?,
  )

  /**
   * Each on* field is null unless __typename matches that inline fragment's type, so callers must
   * check each one rather than assume any is set.
   */
  data class ScreenItem(
    val __typename: String,
    val onLocations: OnLocations?,
    val onList: OnList?,
    val onDynamicSectionPremieresPrograms: OnDynamicSectionPremieresPrograms?,
    val onDynamicSectionLeavingSoon: OnDynamicSectionLeavingSoon?,
    val onDynamicSectionRecentlyAdded: OnDynamicSectionRecentlyAdded?,
    val onDynamicSectionPersonalizedRecommendations: OnDynamicSectionPersonalizedRecommendations?,
  )

  /**
   * OnSeries1 and OnSeries2 share one shape; progress fields belong in the SeriesPreviewProgress
   * fragment, not here.
   */
  data class OnSeries1(
    val __typename: String,
    val seriesPreviewProgress: SeriesPreviewProgress,
  )

  data class OnSeries2(
    val __typename: String,
    val seriesPreviewProgress: SeriesPreviewProgress,
  )

  data class OnSpecial(
    val __typename: String,
    val specialPreviewProgress: SpecialPreviewProgress,
  )

  data class OnSpecial1(
    val __typename: String,
    val specialPreviewProgress: SpecialPreviewProgress,
  )

  data class OnSpecial2(
    val __typename: String,
    val specialPreviewProgress: SpecialPreviewProgress,
  )
}
