package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemProgress
import com.brarelix.appsvcs.graphql.fragment.MoviePreviewProgress
import com.brarelix.appsvcs.graphql.fragment.SeriesPreviewProgress
import com.apollographql.apollo3.api.Query

class GetHomeScreenProgressesQuery : Query<GetHomeScreenProgressesQuery.Data> {

  /**
   * locationId is non-null but location may be null, so callers must handle a missing Location.
   */
  data class OnLocations(
    val locationId: String,
    val location: Location?,
  )

  /**
   * __typename carries the object's concrete GraphQL type name, alongside the MoviePreviewProgress
   * fragment fields.
   */
  data class OnMovie(
    val __typename: String,
    val moviePreviewProgress: MoviePreviewProgress,
  )

  /**
   * Same fields as OnMovie but a separate class, so OnMovie and OnMovie1 instances holding equal
   * values are never equal, and neither type can stand in for the other.
   */
  data class OnMovie1(
    val __typename: String,
    val moviePreviewProgress: MoviePreviewProgress,
  )

  data class OnSeries(
    val __typename: String,
    val seriesPreviewProgress: SeriesPreviewProgress,
  )

  data class OnListVideoItem(
    val __typename: String,
    val listVideoItemProgress: ListVideoItemProgress,
  )

  data class OnListVideoItem1(
    val __typename: String,
    val listVideoItemProgress: ListVideoItemProgress,
  )

  data class OnListVideoItem2(
    val __typename: String,
    val listVideoItemProgress: ListVideoItemProgress,
  )

  data class OnListSpecialItem1(
    val __typename: String,
    val listSpecialItemProgress: ListSpecialItemProgress,
  )

  data class OnListSpecialItem2(
    val __typename: String,
    val listSpecialItemProgress: ListSpecialItemProgress,
  )

  data class OnMovie2(
    val __typename: String,
    val moviePreviewProgress: MoviePreviewProgress,
  )
}
