package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetScreensQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetScreensQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.EpisodePreview
import com.brarelix.appsvcs.graphql.fragment.FeaturePriority
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItem
import com.brarelix.appsvcs.graphql.fragment.ListFeatureItem
import com.brarelix.appsvcs.graphql.fragment.ListMovieItem
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItem
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItem
import com.brarelix.appsvcs.graphql.fragment.ListTopicItem
import com.brarelix.appsvcs.graphql.fragment.ListVideoItem
import com.brarelix.appsvcs.graphql.fragment.MoviePreview
import com.brarelix.appsvcs.graphql.fragment.SeriesPreview
import com.brarelix.appsvcs.graphql.fragment.SpecialPreview
import com.brarelix.appsvcs.graphql.fragment.TopicPreview
import com.brarelix.appsvcs.graphql.fragment.VideoPreview
import com.brarelix.appsvcs.graphql.selections.GetScreensQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetScreensQuery(val screenId: Optional<String?> = Optional.Absent, val screenSlug: Optional<String?> = Optional.Absent) : Query<GetScreensQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    GetScreensQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetScreensQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  ).selections(GetScreensQuerySelections.__root).build()

  data class Data(
    val screens: Screens?,
  ) : Query.Data

  data class Screens(
    val id: String,
    val screenItems: List<ScreenItem?>?,
  )

  data class ScreenItem(
    val __typename: String,
    val onLocations: OnLocations?,
    val onList: OnList?,
    val onDynamicSectionPremieresPrograms: OnDynamicSectionPremieresPrograms?,
    val onDynamicSectionAllMovies: OnDynamicSectionAllMovies?,
    val onDynamicSectionMoviePreviews: OnDynamicSectionMoviePreviews?,
    val onDynamicSectionAllTopics: OnDynamicSectionAllTopics?,
    val onDynamicSectionAllMoviesFilteredByGenre: OnDynamicSectionAllMoviesFilteredByGenre?,
  )

  data class OnLocations(
    val locationId: String,
    val title: String?,
    val slug: String?,
    val location: Location?,
  )

  data class Location(
    val id: String,
    val lists: Lists?,
  )

  data class Lists(
    val id: String,
    val displayTitle: String?,
    val title: String?,
    val items: List<Item?>?,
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
    val listFeatureItem: ListFeatureItem,
  )

  data class OnListMovieItem(
    val __typename: String,
    val listMovieItem: ListMovieItem,
  )

  data class OnListVideoItem(
    val __typename: String,
    val listVideoItem: ListVideoItem,
  )

  data class OnListEpisodeItem(
    val __typename: String,
    val listEpisodeItem: ListEpisodeItem,
  )

  data class OnListSeriesItem(
    val __typename: String,
    val listSeriesItem: ListSeriesItem,
  )

  data class OnListTopicItem(
    val __typename: String,
    val listTopicItem: ListTopicItem,
  )

  data class OnListSpecialItem(
    val __typename: String,
    val listSpecialItem: ListSpecialItem,
  )

  data class OnList(
    val listId: String,
    val displayTitle: String?,
    val slug: String?,
    val items: List<Item1?>?,
  )

  data class Item1(
    val __typename: String,
    val onListMovieItem: OnListMovieItem1?,
    val onListVideoItem: OnListVideoItem1?,
    val onListEpisodeItem: OnListEpisodeItem1?,
    val onListSeriesItem: OnListSeriesItem1?,
    val onListTopicItem: OnListTopicItem1?,
    val onListSpecialItem: OnListSpecialItem1?,
    val onListFeatureItem: OnListFeatureItem1?,
  )

  data class OnListFeatureItem1(
    val doc: Doc?,
  )

  data class Doc(
    val __typename: String,
    val id: String,
    val onFeature: OnFeature,
  )

  data class OnFeature(
    val featureDetail: FeatureDetail?,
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
    val listMovieItem: ListMovieItem,
  )

  data class OnListVideoItem1(
    val __typename: String,
    val listVideoItem: ListVideoItem,
  )

  data class OnListEpisodeItem1(
    val __typename: String,
    val listEpisodeItem: ListEpisodeItem,
  )

  data class OnListSeriesItem1(
    val __typename: String,
    val listSeriesItem: ListSeriesItem,
  )

  data class OnListTopicItem1(
    val __typename: String,
    val listTopicItem: ListTopicItem,
  )

  data class OnListSpecialItem1(
    val __typename: String,
    val listSpecialItem: ListSpecialItem,
  )

  data class Item2(
    val __typename: String,
    val onSeries: OnSeries?,
    val onSpecial: OnSpecial?,
    val onMovie: OnMovie?,
    val onEpisode: OnEpisode?,
  )

  data class OnSeries(
    val __typename: String,
    val seriesPreview: SeriesPreview,
  )

  data class OnSpecial(
    val __typename: String,
    val specialPreview: SpecialPreview,
  )

  data class OnMovie(
    val __typename: String,
    val moviePreview: MoviePreview,
  )

  data class OnEpisode(
    val __typename: String,
    val episodePreview: EpisodePreview,
  )

  data class Item3(
    val __typename: String,
    val moviePreview: MoviePreview,
  )

  data class Item4(
    val __typename: String,
    val videoPreview: VideoPreview,
  )

  data class Item5(
    val __typename: String,
    val topicPreview: TopicPreview,
  )

  data class Item6(
    val __typename: String,
    val moviePreview: MoviePreview,
  )

  data class OnDynamicSectionPremieresPrograms(
    val items: List<Item2?>?,
  )

  data class OnDynamicSectionAllMovies(
    val items: List<Item3?>?,
  )

  data class OnDynamicSectionMoviePreviews(
    val items: List<Item4?>?,
  )

  data class OnDynamicSectionAllTopics(
    val items: List<Item5?>?,
  )

  data class OnDynamicSectionAllMoviesFilteredByGenre(
    val items: List<Item6?>?,
  )

  companion object {
    const val OPERATION_ID: String =
        "{ID}"

    val OPERATION_DOCUMENT: String =
        "TODO"

    const val OPERATION_NAME: String = "getScreens"
  }
}
