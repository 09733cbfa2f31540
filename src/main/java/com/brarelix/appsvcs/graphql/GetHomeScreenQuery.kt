package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetHomeScreenQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetHomeScreenQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgress
import com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase
import com.brarelix.appsvcs.graphql.type.FeatureType
import com.brarelix.appsvcs.graphql.fragment.EpisodePreviewNoProgress
import com.brarelix.appsvcs.graphql.fragment.FeatureCarousel
import com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeNoProgress
import com.brarelix.appsvcs.graphql.fragment.FeatureHubPriorityTile
import com.brarelix.appsvcs.graphql.fragment.FeatureMVPDMessaging
import com.brarelix.appsvcs.graphql.fragment.FeatureMovieNoProgress
import com.brarelix.appsvcs.graphql.fragment.FeaturePriority
import com.brarelix.appsvcs.graphql.fragment.FeatureSeriesNoProgress
import com.brarelix.appsvcs.graphql.fragment.FeatureSpecialNoProgress
import com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner
import com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon
import com.brarelix.appsvcs.graphql.fragment.FeatureVideoNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListTopicItem
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.MoviePreviewNoProgress
import com.brarelix.appsvcs.graphql.fragment.SeriesPreviewNoProgress
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgress
import com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase
import com.brarelix.appsvcs.graphql.selections.GetHomeScreenQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetHomeScreenQuery(val screenSlug: Optional<String?> = Optional.Absent) : Query<GetHomeScreenQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    GetHomeScreenQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetHomeScreenQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  ).selections(GetHomeScreenQuerySelections.__root).build()

  data class Data(

  ) : Query.Data

  data class Doc(
    val __typename: String,
    val id: String,
    val title: String?,
    val featureType: FeatureType?,
    val onFeature: OnFeature,
  )

  data class FeatureDetail(
    val __typename: String,
    val onFeaturePriority: OnFeaturePriority?,
    val onFeatureHubPriorityTile: OnFeatureHubPriorityTile?,
    val onFeatureStreamingRibbon: OnFeatureStreamingRibbon?,
    val onFeatureStreamingBanner: OnFeatureStreamingBanner?,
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

  data class Item10(
    val __typename: String,
    val onListMovieItem: OnListMovieItem5?,
    val onListVideoItem: OnListVideoItem5?,
    val onListSeriesItem: OnListSeriesItem5?,
    val onListSpecialItem: OnListSpecialItem5?,
  )

  data class Item2(
    val __typename: String,
    val onSeries: OnSeries?,
    val onSpecial: OnSpecial?,
    val onMovie: OnMovie?,
    val onEpisode: OnEpisode?,
  )

  data class Item3(
    val __typename: String,
    val onSeries: OnSeries1?,
    val onSpecial: OnSpecial1?,
    val onMovie: OnMovie1?,
    val onEpisode: OnEpisode1?,
  )

  data class Item4(
    val __typename: String,
    val onSeries: OnSeries2?,
    val onSpecial: OnSpecial2?,
    val onMovie: OnMovie2?,
    val onEpisode: OnEpisode2?,
  )

  data class Lists(
    val id: String,
    val displayTitle: String?,
    val subtitle: String?,
    val title: String?,
    val directPlay: Boolean?,
    val continuouslyPlay: Boolean?,
    val listType: String?,
    val items: List<Item?>?,
  )

  data class Item5(
    val __typename: String,
    val onListMovieItem: OnListMovieItem2?,
    val onListVideoItem: OnListVideoItem2?,
    val onListSeriesItem: OnListSeriesItem2?,
    val onListTopicItem: OnListTopicItem2?,
    val onListSpecialItem: OnListSpecialItem2?,
  )

  data class Item6(
    val __typename: String,
    val onListMovieItem: OnListMovieItem3?,
    val onListVideoItem: OnListVideoItem3?,
    val onListSeriesItem: OnListSeriesItem3?,
    val onListSpecialItem: OnListSpecialItem3?,
  )

  data class Item7(
    val contentType: String?,
    val contentId: String?,
    val item: Item8?,
  )

  data class Item8(
    val __typename: String,
    val onListMovieItem: OnListMovieItem4?,
    val onListVideoItem: OnListVideoItem4?,
    val onListEpisodeItem: OnListEpisodeItem2?,
    val onListSeriesItem: OnListSeriesItem4?,
    val onListSpecialItem: OnListSpecialItem4?,
  )

  data class Item9(
    val __typename: String,
    val onVideo: OnVideo,
  )

  data class Location(
    val id: String,
    val lists: Lists?,
  )

  data class OnDynamicSectionContinueWatching(
    val items: List<Item9?>?,
  )

  data class OnDynamicSectionLeavingSoon(
    val customTitle: String?,
    val orderedList: Boolean?,
    val items: List<Item3?>?,
  )

  data class OnDynamicSectionMyList(
    val items: List<Item7?>?,
  )

  data class OnDynamicSectionPersonalizedRecommendations(
    val orderedList: Boolean?,
    val items: List<Item10?>?,
  )

  data class OnDynamicSectionPopularRecommendations(
    val customTitle: String?,
    val orderedList: Boolean?,
    val items: List<Item6?>?,
  )

  data class OnDynamicSectionPremieresPrograms(
    val orderedList: Boolean?,
    val items: List<Item2?>?,
  )

  data class OnDynamicSectionRecentlyAdded(
    val customTitle: String?,
    val orderedList: Boolean?,
    val items: List<Item4?>?,
  )

  data class OnDynamicSectionTrendingRecommendations(
    val __typename: String,
    val customTitle: String?,
    val orderedList: Boolean?,
    val items: List<Item5?>?,
  )

  data class OnEpisode(
    val __typename: String,
    val episodePreviewNoProgress: EpisodePreviewNoProgress,
  )

  data class OnEpisode1(
    val __typename: String,
    val episodePreviewNoProgress: EpisodePreviewNoProgress,
  )

  data class OnEpisode2(
    val __typename: String,
    val episodePreviewNoProgress: EpisodePreviewNoProgress,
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

  data class OnFeatureHubPriorityTile(
    val __typename: String,
    val featureHubPriorityTile: FeatureHubPriorityTile,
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

  data class OnFeatureStreamingBanner(
    val __typename: String,
    val featureStreamingBanner: FeatureStreamingBanner,
  )

  data class OnFeatureStreamingRibbon(
    val __typename: String,
    val featureStreamingRibbon: FeatureStreamingRibbon,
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
    val orderedList: Boolean?,
    val items: List<Item1?>?,
  )

  data class OnListMovieItem(
    val __typename: String,
    val listMovieItemNoProgress: ListMovieItemNoProgress,
  )

  data class OnListFeatureItem(
    val __typename: String,
    val listFeatureItemNoProgress: ListFeatureItemNoProgress,
  )

  data class OnListEpisodeItem(
    val __typename: String,
    val listEpisodeItemNoProgress: ListEpisodeItemNoProgress,
  )

  data class OnListMovieItem1(
    val __typename: String,
    val listMovieItemNoProgress: ListMovieItemNoProgress,
  )

  data class OnListFeatureItem1(
    val __typename: String,
    val doc: Doc?,
  )

  data class OnListMovieItem2(
    val __typename: String,
    val listMovieItemNoProgress: ListMovieItemNoProgress,
  )

  data class OnListEpisodeItem1(
    val __typename: String,
    val listEpisodeItemNoProgress: ListEpisodeItemNoProgress,
  )

  data class OnListEpisodeItem2(
    val __typename: String,
    val listEpisodeItemNoProgress: ListEpisodeItemNoProgress,
  )

  data class OnListMovieItem3(
    val __typename: String,
    val listMovieItemNoProgress: ListMovieItemNoProgress,
  )

  data class OnListMovieItem4(
    val __typename: String,
    val listMovieItemNoProgress: ListMovieItemNoProgress,
  )

  data class OnListMovieItem5(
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

  data class OnListSeriesItem2(
    val __typename: String,
    val listSeriesItemNoProgress: ListSeriesItemNoProgress,
  )

  data class OnListSeriesItem3(
    val __typename: String,
    val listSeriesItemNoProgress: ListSeriesItemNoProgress,
  )

  data class OnListSeriesItem4(
    val __typename: String,
    val listSeriesItemNoProgress: ListSeriesItemNoProgress,
  )

  data class OnListSeriesItem5(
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

  data class OnListSpecialItem2(
    val __typename: String,
    val listSpecialItemNoProgress: ListSpecialItemNoProgress,
  )

  data class OnListSpecialItem3(
    val __typename: String,
    val listSpecialItemNoProgress: ListSpecialItemNoProgress,
  )

  data class OnListSpecialItem4(
    val __typename: String,
    val listSpecialItemNoProgress: ListSpecialItemNoProgress,
  )

  data class OnListSpecialItem5(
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

  data class OnListTopicItem2(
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

  data class OnListVideoItem2(
    val __typename: String,
    val listVideoItemNoProgress: ListVideoItemNoProgress,
  )

  data class OnListVideoItem3(
    val __typename: String,
    val listVideoItemNoProgress: ListVideoItemNoProgress,
  )

  data class OnListVideoItem4(
    val __typename: String,
    val listVideoItemNoProgress: ListVideoItemNoProgress,
  )

  data class OnListVideoItem5(
    val __typename: String,
    val listVideoItemNoProgress: ListVideoItemNoProgress,
  )

  data class OnLocations(
    val locationId: String,
    val title: String?,
    val slug: String?,
    val location: Location?,
  )

  data class OnMovie(
    val __typename: String,
    val moviePreviewNoProgress: MoviePreviewNoProgress,
  )

  data class OnMovie1(
    val __typename: String,
    val moviePreviewNoProgress: MoviePreviewNoProgress,
  )

  data class OnMovie2(
    val __typename: String,
    val moviePreviewNoProgress: MoviePreviewNoProgress,
  )

  data class OnSeries(
    val __typename: String,
    val seriesPreviewNoProgress: SeriesPreviewNoProgress,
  )

  data class OnSeries1(
    val __typename: String,
    val seriesPreviewNoProgress: SeriesPreviewNoProgress,
  )

  data class OnSeries2(
    val __typename: String,
    val seriesPreviewNoProgress: SeriesPreviewNoProgress,
  )

  data class OnSpecial(
    val __typename: String,
    val specialPreviewNoProgress: SpecialPreviewNoProgress,
  )

  data class OnSpecial1(
    val __typename: String,
    val specialPreviewNoProgress: SpecialPreviewNoProgress,
  )

  data class OnSpecial2(
    val __typename: String,
    val specialPreviewNoProgress: SpecialPreviewNoProgress,
  )

  data class OnVideo(
    val __typename: String,
    val videoDetailsBase: VideoDetailsBase,
  )

  data class ScreenItem(
    val __typename: String,
    val onLocations: OnLocations?,
    val onList: OnList?,
    val onDynamicSectionPremieresPrograms: OnDynamicSectionPremieresPrograms?,
    val onDynamicSectionLeavingSoon: OnDynamicSectionLeavingSoon?,
    val onDynamicSectionRecentlyAdded: OnDynamicSectionRecentlyAdded?,
    val onDynamicSectionTrendingRecommendations: OnDynamicSectionTrendingRecommendations?,
    val onDynamicSectionPopularRecommendations: OnDynamicSectionPopularRecommendations?,
    val onDynamicSectionMyList: OnDynamicSectionMyList?,
    val onDynamicSectionContinueWatching: OnDynamicSectionContinueWatching?,
    val onDynamicSectionPersonalizedRecommendations: OnDynamicSectionPersonalizedRecommendations?,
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

    const val OPERATION_NAME: String = "getHomeScreen"
  }
}
