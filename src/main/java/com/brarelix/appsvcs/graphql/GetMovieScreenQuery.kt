package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetMovieScreenQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetMovieScreenQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureCarousel
import com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeNoProgress
import com.brarelix.appsvcs.graphql.fragment.FeatureMVPDMessaging
import com.brarelix.appsvcs.graphql.fragment.FeatureMovieNoProgress
import com.brarelix.appsvcs.graphql.fragment.FeaturePriority
import com.brarelix.appsvcs.graphql.fragment.FeatureSeriesNoProgress
import com.brarelix.appsvcs.graphql.fragment.FeatureSpecialNoProgress
import com.brarelix.appsvcs.graphql.fragment.FeatureVideoNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListTopicItem
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.MoviePreviewNoProgress
import com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase
import com.brarelix.appsvcs.graphql.selections.GetMovieScreenQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetMovieScreenQuery(val screenId: Optional<String?> = Optional.Absent, val screenSlug: Optional<String?> = Optional.Absent, val network: Optional<String?> = Optional.Absent) : Query<GetMovieScreenQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    GetMovieScreenQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetMovieScreenQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  ).selections(GetMovieScreenQuerySelections.__root).build()

  data class Data(
    val screens: Screens?,
  ) : Query.Data

  data class Doc(
    val __typename: String,
    val id: String,
    val onFeature: OnFeature?,
  )

  data class FeatureDetail(
    val __typename: String,
    val onFeaturePriority: OnFeaturePriority?,
    val onFeatureCarousel: OnFeatureCarousel?,
    val onFeatureSeries: OnFeatureSeries?,
    val onFeatureSpecial: OnFeatureSpecial?,
    val onFeatureVideo: OnFeatureVideo?,
    val onFeatureMovie: OnFeatureMovie?,
    val onFeatureEpisode: OnFeatureEpisode?,
    val onFeatureMVPDMessaging: OnFeatureMVPDMessaging?,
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

  data class Item2(
    val __typename: String,
    val moviePreviewNoProgress: MoviePreviewNoProgress,
  )

  data class Item3(
    val __typename: String,
    val videoPreviewBase: VideoPreviewBase,
  )

  data class Item4(
    val __typename: String,
    val moviePreviewNoProgress: MoviePreviewNoProgress,
  )

  data class Item5(
    val __typename: String,
    val moviePreviewNoProgress: MoviePreviewNoProgress,
  )

  data class Lists(
    val id: String,
    val displayTitle: String?,
    val title: String?,
    val directPlay: Boolean?,
    val continuouslyPlay: Boolean?,
    val listType: String?,
    val items: List<Item?>?,
  )

  data class Location(
    val id: String,
    val lists: Lists?,
  )

  data class OnDynamicSectionAllMovies(
    val items: List<Item2?>?,
  )

  data class OnDynamicSectionAllMoviesFilteredByGenre(
    val items: List<Item4?>?,
  )

  data class OnDynamicSectionAllMoviesFilteredByNetwork(
    val items: List<Item5?>?,
  )

  data class OnDynamicSectionMoviePreviews(
    val items: List<Item3?>?,
  )

  data class OnFeature(
    val featureDetail: FeatureDetail?,
  )

  data class OnFeatureCarousel(
    val __typename: String,
    val featureCarousel: FeatureCarousel,
  )

  data class OnFeatureEpisode(
    val __typename: String,
    val featureEpisodeNoProgress: FeatureEpisodeNoProgress,
  )

  data class OnFeatureMVPDMessaging(
    val __typename: String,
    val featureMVPDMessaging: FeatureMVPDMessaging,
  )

  data class OnFeatureMovie(
    val __typename: String,
    val featureMovieNoProgress: FeatureMovieNoProgress,
  )

  data class OnFeaturePriority(
    val __typename: String,
    val featurePriority: FeaturePriority,
  )

  data class OnFeatureSeries(
    val __typename: String,
    val featureSeriesNoProgress: FeatureSeriesNoProgress,
  )

  data class OnFeatureSpecial(
    val __typename: String,
    val featureSpecialNoProgress: FeatureSpecialNoProgress,
  )

  data class OnFeatureVideo(
    val __typename: String,
    val featureVideoNoProgress: FeatureVideoNoProgress,
  )

  data class OnList(
    val listId: String,
    val displayTitle: String?,
    val slug: String?,
    val subtitle: String?,
    val directPlay: Boolean?,
    val continuouslyPlay: Boolean?,
    val sponsorLogo: SponsorLogo?,
    val listType: String?,
    val items: List<Item1?>?,
  )

  data class OnListEpisodeItem(
    val __typename: String,
    val listEpisodeItemNoProgress: ListEpisodeItemNoProgress,
  )

  data class OnListEpisodeItem1(
    val __typename: String,
    val listEpisodeItemNoProgress: ListEpisodeItemNoProgress,
  )

  data class OnListFeatureItem(
    val __typename: String,
    val listFeatureItemNoProgress: ListFeatureItemNoProgress,
  )

  data class OnListFeatureItem1(
    val doc: Doc?,
  )

  data class OnListMovieItem(
    val __typename: String,
    val listMovieItemNoProgress: ListMovieItemNoProgress,
  )

  data class OnListMovieItem1(
    val __typename: String,
    val listMovieItemNoProgress: ListMovieItemNoProgress,
  )

  data class OnListSeriesItem(
    val __typename: String,
    val listSeriesItemNoProgress: ListSeriesItemNoProgress,
  )

  data class OnListSeriesItem1(
    val __typename: String,
    val listSeriesItemNoProgress: ListSeriesItemNoProgress,
  )

  data class OnListSpecialItem(
    val __typename: String,
    val listSpecialItemNoProgress: ListSpecialItemNoProgress,
  )

  data class OnListSpecialItem1(
    val __typename: String,
    val listSpecialItemNoProgress: ListSpecialItemNoProgress,
  )

  data class OnListTopicItem(
    val __typename: String,
    val listTopicItem: ListTopicItem,
  )

  data class OnListTopicItem1(
    val __typename: String,
    val listTopicItem: ListTopicItem,
  )

  data class OnListVideoItem(
    val __typename: String,
    val listVideoItemNoProgress: ListVideoItemNoProgress,
  )

  data class OnListVideoItem1(
    val __typename: String,
    val listVideoItemNoProgress: ListVideoItemNoProgress,
  )

  data class OnLocations(
    val locationId: String,
    val title: String?,
    val slug: String?,
    val location: Location?,
  )

  data class ScreenItem(
    val __typename: String,
    val onLocations: OnLocations?,
    val onList: OnList?,
    val onDynamicSectionAllMovies: OnDynamicSectionAllMovies?,
    val onDynamicSectionMoviePreviews: OnDynamicSectionMoviePreviews?,
    val onDynamicSectionAllMoviesFilteredByGenre: OnDynamicSectionAllMoviesFilteredByGenre?,
    val onDynamicSectionAllMoviesFilteredByNetwork: OnDynamicSectionAllMoviesFilteredByNetwork?,
  )

  data class Screens(
    val id: String,
    val screenItems: List<ScreenItem?>?,
  )

  data class SponsorLogo(
    val img: String?,
    val text: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "{ID}"

    val OPERATION_DOCUMENT: String =
        "TODO"

    const val OPERATION_NAME: String = "getMovieScreen"
  }
}
