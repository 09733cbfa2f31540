package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetHomeScreenProgressesQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetHomeScreenProgressesQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeProgress
import com.brarelix.appsvcs.graphql.fragment.FeatureMovieProgress
import com.brarelix.appsvcs.graphql.fragment.FeatureSeriesProgress
import com.brarelix.appsvcs.graphql.fragment.FeatureSpecialProgress
import com.brarelix.appsvcs.graphql.fragment.FeatureVideoProgress
import com.brarelix.appsvcs.graphql.selections.GetHomeScreenProgressesQuerySelections
import com.brarelix.appsvcs.graphql.type.FeatureType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class GetHomeScreenProgressesQuery(
  public val screenSlug: Optional<String?> = Optional.Absent
) : Query<GetHomeScreenProgressesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Suppress("UNCHECKED_CAST")
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      GetHomeScreenProgressesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  @Suppress("UNCHECKED_CAST")
  override fun adapter(): Adapter<Data> = GetHomeScreenProgressesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  ).selections(GetHomeScreenProgressesQuerySelections.__root).build()

  public data class Data(
    public val screens: Screens?,
  ) : Query.Data

  public data class Screens(
    public val __typename: String,
    public val id: String?,
    public val screenItems: List<ScreenItem>,
  )

  public sealed interface ScreenItem

  public data class Doc(
    public val __typename: String,
    public val id: String,
    public val title: String?,
    public val featureType: FeatureType?,
    public val onFeature: OnFeature,
  )

  public data class OnFeature(
    public val __typename: String,
    public val featureDetail: FeatureDetail?,
  )

  public data class FeatureDetail(
    public val __typename: String,
    public val onFeatureSeries: OnFeatureSeries?,
    public val onFeatureSpecial: OnFeatureSpecial?,
    public val onFeatureVideo: OnFeatureVideo?,
    public val onFeatureMovie: OnFeatureMovie?,
    public val onFeatureEpisode: OnFeatureEpisode?,
  )

  public data class OnFeatureSeries(
    public val __typename: String,
    public val featureSeriesProgress: FeatureSeriesProgress,
  )

  public data class OnFeatureSpecial(
    public val __typename: String,
    public val featureSpecialProgress: FeatureSpecialProgress,
  )

  public data class OnFeatureVideo(
    public val __typename: String,
    public val featureVideoProgress: FeatureVideoProgress,
  )

  public data class OnFeatureMovie(
    public val __typename: String,
    public val featureMovieProgress: FeatureMovieProgress,
  )

  public data class OnFeatureEpisode(
    public val __typename: String,
    public val featureEpisodeProgress: FeatureEpisodeProgress,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "6645c95d8565e3dac98dc0e9b2450bc04ffa4c58749cce0084dd74ee8a9588f5"

    public val OPERATION_DOCUMENT: String
      get() = "query getHomeScreenProgresses(\$screenSlug: String) { screens(id: null, slug: \$screenSlug) { __typename id screenItems { __typename ... on Locations { locationId: id location { __typename id lists { __typename id items { __typename ... on ListFeatureItem { __typename ...ListFeatureItemProgress } ... on ListMovieItem { __typename ...ListMovieItemProgress } ... on ListVideoItem { __typename ...ListVideoItemProgress } ... on ListEpisodeItem { __typename ...ListEpisodeItemProgress } ... on ListSeriesItem { __typename ...ListSeriesItemProgress } ... on ListSpecialItem { __typename ...ListSpecialItemProgress } } } } } ... on List { listId: id orderedList items { __typename ... on ListMovieItem { __typename ...ListMovieItemProgress } ... on ListVideoItem { __typename ...ListVideoItemProgress } ... on ListEpisodeItem { __typename ...ListEpisodeItemProgress } ... on ListSeriesItem { __typename ...ListSeriesItemProgress } ... on ListSpecialItem { __typename ...ListSpecialItemProgress } ... on ListFeatureItem { __typename doc { __typename id title featureType ... on Feature { featureDetail { __typename ... on FeatureSeries { __typename ...FeatureSeriesProgress } ... on FeatureSpecial { __typename ...FeatureSpecialProgress } ... on FeatureVideo { __typename ...FeatureVideoProgress } ... on FeatureMovie { __typename ...FeatureMovieProgress } ... on FeatureEpisode { __typename ...FeatureEpisodeProgress } } } } } } } ... on DynamicSectionPremieresPrograms { orderedList items { __typename ... on Series { __typename ...SeriesPreviewProgress } ... on Special { __typename ...SpecialPreviewProgress } ... on Movie { __typename ...MoviePreviewProgress } ... on Episode { __typename ...EpisodePreviewProgress } } } ... on DynamicSectionLeavingSoon { orderedList items { __typename ... on Series { __typename ...SeriesPreviewProgress } ... on Special { __typename ...SpecialPreviewProgress } ... on Movie { __typename ...MoviePreviewProgress } ... on Episode { __typename ...EpisodePreviewProgress } } } ... on DynamicSectionRecentlyAdded { orderedList items { __typename ... on Series { __typename ...SeriesPreviewProgress } ... on Special { __typename ...SpecialPreviewProgress } ... on Movie { __typename ...MoviePreviewProgress } ... on Episode { __typename ...EpisodePreviewProgress } } } ... on DynamicSectionPersonalizedRecommendations { orderedList items { __typename ... on ListMovieItem { __typename ...ListMovieItemProgress } ... on ListVideoItem { __typename ...ListVideoItemProgress } ... on ListSeriesItem { __typename ...ListSeriesItemProgress } ... on ListSpecialItem { __typename ...ListSpecialItemProgress } } } } } }  fragment SeriesPreviewProgress on Series { __typename id latestEpisode { __typename id primaryVideo { __typename id progress { __typename id position runtime } } } }  fragment FeatureSeriesProgress on FeatureSeries { __typename id doc { __typename ...SeriesPreviewProgress } }  fragment ProgramVideoPreviewProgress on Video { __typename id progress { __typename id position runtime } }  fragment SpecialPreviewProgress on Special { __typename id primaryVideo { __typename ...ProgramVideoPreviewProgress } previewVideo { __typename ...ProgramVideoPreviewProgress } specialExtras { __typename } }  fragment FeatureSpecialProgress on FeatureSpecial { __typename doc { __typename ...SpecialPreviewProgress } }  fragment Progress on Progress { id position runtime percentage displayMetadata { resume } }  fragment VideoPreviewProgress on Video { __typename id progress { __typename ...Progress } }  fragment FeatureVideoProgress on FeatureVideo { __typename doc { __typename ...VideoPreviewProgress } }  fragment MoviePreviewProgress on Movie { __typename id primaryVideo { __typename id progress { __typename id position runtime } } previewVideo { __typename ...ProgramVideoPreviewProgress } }  fragment FeatureMovieProgress on FeatureMovie { __typename doc { __typename ...MoviePreviewProgress } }  fragment EpisodePreviewProgress on Episode { __typename id primaryVideo { __typename ...ProgramVideoPreviewProgress } previewVideo { __typename ...ProgramVideoPreviewProgress } }  fragment FeatureEpisodeProgress on FeatureEpisode { __typename doc { __typename ...EpisodePreviewProgress } }  fragment ListFeatureItemProgress on ListFeatureItem { __typename id doc { __typename id featureDetail { __typename ... on FeatureSeries { __typename ...FeatureSeriesProgress } ... on FeatureSpecial { __typename ...FeatureSpecialProgress } ... on FeatureVideo { __typename ...FeatureVideoProgress } ... on FeatureMovie { __typename ...FeatureMovieProgress } ... on FeatureEpisode { __typename ...FeatureEpisodeProgress } } } }  fragment ListMovieItemProgress on ListMovieItem { __typename id doc { __typename ...MoviePreviewProgress } }  fragment ListVideoItemProgress on ListVideoItem { __typename id doc { __typename ...VideoPreviewProgress } }  fragment ListEpisodeItemProgress on ListEpisodeItem { __typename id doc { __typename ...EpisodePreviewProgress } }  fragment ListSeriesItemProgress on ListSeriesItem { __typename id doc { __typename ...SeriesPreviewProgress } }  fragment ListSpecialItemProgress on ListSpecialItem { __typename id doc { __typename ...SpecialPreviewProgress } }"

    public const val OPERATION_NAME: String = "getHomeScreenProgresses"
  }
}
