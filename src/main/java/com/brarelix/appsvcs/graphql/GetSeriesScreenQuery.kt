package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetSeriesScreenQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetSeriesScreenQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.SeriesPreviewWithSeasonPreview
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgress
import com.brarelix.appsvcs.graphql.fragment.FeaturePriority
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListTopicItem
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.SeriesPreviewWithSeasonPreview
import com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase
import com.brarelix.appsvcs.graphql.selections.GetSeriesScreenQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetSeriesScreenQuery(val screenId: Optional<String?> = Optional.Absent, val screenSlug: Optional<String?> = Optional.Absent) : Query<GetSeriesScreenQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    GetSeriesScreenQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetSeriesScreenQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  ).selections(GetSeriesScreenQuerySelections.__root).build()

  data class Data(
    val screens: Screens?,
  ) : Query.Data

  data class Screens(

  )

  data class ScreenItem(
    val __typename: String,
    val onLocations: OnLocations?,
    val onList: OnList?,
    val onDynamicSectionAllSeries: OnDynamicSectionAllSeries?,
    val onDynamicSectionShowsSpecialsPreviews: OnDynamicSectionShowsSpecialsPreviews?,
    val onDynamicSectionAllSeriesAndSpecials: OnDynamicSectionAllSeriesAndSpecials?,
    val onDynamicSectionAllShowsFilteredByGenre: OnDynamicSectionAllShowsFilteredByGenre?,
  )

  data class OnLocations(

  )

  data class Location(

  )

  data class Lists(

  )

  data class Item(
    val __typename: String,
    val onListFeatureItem: OnListFeatureItem?,
    val onListMovieItem: OnListMovieItem?,
    val onListVideoItem: OnListVideoItem?,
    val onListEpisodeItem: OnListEpisodeItem?,
    val onListSeriesItem: OnListSeriesItem?,
    val onListTopicItem: OnListTopicItem?,
    val onListSpecialItem: OnListSpecialItem?,
  )

  data class OnListFeatureItem(
    val __typename: String,
    val listFeatureItemNoProgress: ListFeatureItemNoProgress,
  )

  data class OnListMovieItem(
    val __typename: String,
    val listMovieItemNoProgress: ListMovieItemNoProgress,
  )

  data class OnListVideoItem(
    val __typename: String,
    val listVideoItemNoProgress: ListVideoItemNoProgress,
  )

  data class OnListEpisodeItem(
    val __typename: String,
    val listEpisodeItemNoProgress: ListEpisodeItemNoProgress,
  )

  data class OnListSeriesItem(
    val __typename: String,
    val listSeriesItemNoProgress: ListSeriesItemNoProgress,
  )

  data class OnListTopicItem(
    val __typename: String,
    val listTopicItem: ListTopicItem,
  )

  data class OnListSpecialItem(
    val __typename: String,
    val listSpecialItemNoProgress: ListSpecialItemNoProgress,
  )

  data class OnList(

  )

  data class SponsorLogo(

  )

  data class Item1(
    val __typename: String,
    val onListFeatureItem: OnListFeatureItem1?,
    val onListMovieItem: OnListMovieItem1?,
    val onListVideoItem: OnListVideoItem1?,
    val onListEpisodeItem: OnListEpisodeItem1?,
    val onListSeriesItem: OnListSeriesItem1?,
    val onListTopicItem: OnListTopicItem1?,
    val onListSpecialItem: OnListSpecialItem1?,
  )

  data class OnListFeatureItem1(

  )

  data class Doc(
    val __typename: String,
    val id: String,
    val onFeature: OnFeature,
  )

  data class OnFeature(

  )

  data class FeatureDetail(
    val __typename: String,
    val onFeaturePriority: OnFeaturePriority?,
  )

  data class OnFeaturePriority(
    val __typename: String,
    val featurePriority: FeaturePriority,
  )

  data class OnListMovieItem1(
    val __typename: String,
    val listMovieItemNoProgress: ListMovieItemNoProgress,
  )

  data class OnListVideoItem1(
    val __typename: String,
    val listVideoItemNoProgress: ListVideoItemNoProgress,
  )

  data class OnListEpisodeItem1(
    val __typename: String,
    val listEpisodeItemNoProgress: ListEpisodeItemNoProgress,
  )

  data class OnListSeriesItem1(
    val __typename: String,
    val listSeriesItemNoProgress: ListSeriesItemNoProgress,
  )

  data class OnListTopicItem1(
    val __typename: String,
    val listTopicItem: ListTopicItem,
  )

  data class OnListSpecialItem1(
    val __typename: String,
    val listSpecialItemNoProgress: ListSpecialItemNoProgress,
  )

  data class Item2(
    val __typename: String,
    val seriesPreviewWithSeasonPreview: SeriesPreviewWithSeasonPreview,
  )

  data class OnDynamicSectionAllSeries(

  )

  data class Item3(
    val __typename: String,
    val videoPreviewBase: VideoPreviewBase,
  )

  data class OnDynamicSectionShowsSpecialsPreviews(

  )

  data class Item4(
    val __typename: String,
    val seriesPreviewWithSeasonPreview: SeriesPreviewWithSeasonPreview?,
    val specialPreviewNoProgress: SpecialPreviewNoProgress?,
  )

  data class OnDynamicSectionAllSeriesAndSpecials(

  )

  data class Item5(
    val __typename: String,
    val seriesPreviewWithSeasonPreview: SeriesPreviewWithSeasonPreview,
  )

  data class OnDynamicSectionAllShowsFilteredByGenre(

  )

  companion object {
    const val OPERATION_ID: String =
        "{ID}"

    val OPERATION_DOCUMENT: String =
        "TODO"

    const val OPERATION_NAME: String = "getSeriesScreen"
  }
}
