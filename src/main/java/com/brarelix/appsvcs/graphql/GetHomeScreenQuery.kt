/*
 * Defines the getHomeScreen GraphQL query for Apollo Kotlin and the typed tree its response is
 * read into. An instance carries one optional variable, screenSlug, and hands Apollo the operation
 * text, name and id from the companion object. When a request is built, serializeVariables writes
 * the variable through the variables adapter. The JSON reply is then decoded by the object
 * returned from adapter() into Data, then Screens, then a list of ScreenItem. Each ScreenItem
 * fills only the on* branch that matches its __typename. Classes with numbered names such as Item1
 * to Item10 or OnListMovieItem1 to OnListMovieItem5 have the same shape as their siblings. Each
 * one belongs to a different path in the selection, so they are separate types that cannot be used
 * in place of each other.
 */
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
import com.brarelix.appsvcs.graphql.selections.GetHomeScreenQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Being a data class, two queries are equal when their screenSlug values are equal. The default
 * Optional.Absent means no value was given for the variable, while Optional.Present(null) gives an
 * explicit null. Either way the document passes the variable as the slug argument of screens, with
 * id fixed to null.
 */
data class GetHomeScreenQuery(val screenSlug: Optional<String?> = Optional.Absent) : Query<GetHomeScreenQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID from the companion object, which Apollo uses as this
   * operation's identifier. It does not depend on screenSlug.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the whole operation text, including every fragment definition it spreads. The server
   * therefore receives a self-contained document for each request.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns "getHomeScreen", the same name that follows the query keyword in OPERATION_DOCUMENT.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Apollo calls this while building the request body. All the work is delegated to
   * GetHomeScreenQuery_VariablesAdapter, which is given this whole query so it can read screenSlug
   * and its Absent or Present state.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    GetHomeScreenQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the enclosing JSON object. This is the entry
   * point that turns a response into Data.
   */
  override fun adapter(): Adapter<Data> = GetHomeScreenQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root of the response as a field named "data" of the schema's Query type, with
   * the selection tree taken from GetHomeScreenQuerySelections.__root. The schema type is fully
   * qualified because the bare name Query already refers to the imported Apollo interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  ).selections(GetHomeScreenQuerySelections.__root).build()

  /**
   * Top of the decoded response. screens is nullable, so a null screens in the reply leaves
   * nothing below it to read.
   */
  data class Data(
    val screens: Screens?,
  ) : Query.Data

  /**
   * The doc of a ListFeatureItem that appears inside a List screen item. onFeature is non-null, so
   * every doc carries it. This differs from the nullable on* branches used elsewhere in this
   * class.
   */
  data class Doc(
    val __typename: String,
    val id: String,
    val title: String?,
    val featureType: FeatureType?,
    val onFeature: OnFeature,
  )

  /**
   * Holds the featureDetail union for a feature doc. Only the branch whose type matches __typename
   * is filled. A typename that has no listed branch leaves all eleven fields null, so callers must
   * allow for the case where none is set.
   */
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

  /**
   * One entry of Lists.items, used under a Locations screen item. It has seven branches, and its
   * ListFeatureItem branch uses the ListFeatureItemNoProgress fragment.
   */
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

  /**
   * One entry of OnList.items. Its ListFeatureItem branch is OnListFeatureItem1, which selects doc
   * inline instead of through a fragment, so its shape differs from Item's branch.
   */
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

  /**
   * One entry of the personalized-recommendations section. It has only movie, video, series and
   * special branches, so an episode or topic item leaves every field null.
   */
  data class Item10(
    val __typename: String,
    val onListMovieItem: OnListMovieItem5?,
    val onListVideoItem: OnListVideoItem5?,
    val onListSeriesItem: OnListSeriesItem5?,
    val onListSpecialItem: OnListSpecialItem5?,
  )

  /**
   * One entry of the premieres section. Its four branches are keyed by the program types Series,
   * Special, Movie and Episode rather than by List*Item wrapper types.
   */
  data class Item2(
    val __typename: String,
    val onSeries: OnSeries?,
    val onSpecial: OnSpecial?,
    val onMovie: OnMovie?,
    val onEpisode: OnEpisode?,
  )

  /**
   * Same four branches as Item2, but reached through the leaving-soon section, which gives it its
   * own type.
   */
  data class Item3(
    val __typename: String,
    val onSeries: OnSeries1?,
    val onSpecial: OnSpecial1?,
    val onMovie: OnMovie1?,
    val onEpisode: OnEpisode1?,
  )

  /**
   * Same four branches as Item2, but reached through the recently-added section.
   */
  data class Item4(
    val __typename: String,
    val onSeries: OnSeries2?,
    val onSpecial: OnSpecial2?,
    val onMovie: OnMovie2?,
    val onEpisode: OnEpisode2?,
  )

  /**
   * The lists object under a Location. Both the items list and each of its elements may be null,
   * so callers must check both levels.
   */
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

  /**
   * One entry of the trending section. It has movie, video, series, topic and special branches,
   * but no episode or feature branch.
   */
  data class Item5(
    val __typename: String,
    val onListMovieItem: OnListMovieItem2?,
    val onListVideoItem: OnListVideoItem2?,
    val onListSeriesItem: OnListSeriesItem2?,
    val onListTopicItem: OnListTopicItem2?,
    val onListSpecialItem: OnListSpecialItem2?,
  )

  /**
   * One entry of the popular section. It is like Item5 without the topic branch.
   */
  data class Item6(
    val __typename: String,
    val onListMovieItem: OnListMovieItem3?,
    val onListVideoItem: OnListVideoItem3?,
    val onListSeriesItem: OnListSeriesItem3?,
    val onListSpecialItem: OnListSpecialItem3?,
  )

  /**
   * One My List entry. contentType and contentId sit beside the nested item, and any of the three
   * may be null.
   */
  data class Item7(
    val contentType: String?,
    val contentId: String?,
    val item: Item8?,
  )

  /**
   * The item inside a My List entry. It includes an episode branch, which Item6 and Item10 do not
   * have.
   */
  data class Item8(
    val __typename: String,
    val onListMovieItem: OnListMovieItem4?,
    val onListVideoItem: OnListVideoItem4?,
    val onListEpisodeItem: OnListEpisodeItem2?,
    val onListSeriesItem: OnListSeriesItem4?,
    val onListSpecialItem: OnListSpecialItem4?,
  )

  /**
   * One continue-watching entry. onVideo is non-null, so every decoded entry carries
   * VideoDetailsBase.
   */
  data class Item9(
    val __typename: String,
    val onVideo: OnVideo,
  )

  /**
   * The location inside a Locations screen item. Its lists field is a single object, not a list.
   */
  data class Location(
    val id: String,
    val lists: Lists?,
  )

  /**
   * The document requests these items with limit: 20.
   */
  data class OnDynamicSectionContinueWatching(
    val items: List<Item9?>?,
  )

  /**
   * The leaving-soon section. It shares customTitle and orderedList with several other sections,
   * but its entries use Item3.
   */
  data class OnDynamicSectionLeavingSoon(
    val customTitle: String?,
    val orderedList: Boolean?,
    val items: List<Item3?>?,
  )

  /**
   * The My List section. The document requests its items with limit: 20, and each entry is an
   * Item7 wrapper rather than a direct union.
   */
  data class OnDynamicSectionMyList(
    val items: List<Item7?>?,
  )

  /**
   * The personalized-recommendations section. It has no customTitle, unlike the leaving-soon,
   * recently-added, trending and popular sections.
   */
  data class OnDynamicSectionPersonalizedRecommendations(
    val orderedList: Boolean?,
    val items: List<Item10?>?,
  )

  /**
   * The popular section. Its entries use Item6.
   */
  data class OnDynamicSectionPopularRecommendations(
    val customTitle: String?,
    val orderedList: Boolean?,
    val items: List<Item6?>?,
  )

  /**
   * The premieres section. It has orderedList but no customTitle.
   */
  data class OnDynamicSectionPremieresPrograms(
    val orderedList: Boolean?,
    val items: List<Item2?>?,
  )

  /**
   * The recently-added section. Its entries use Item4.
   */
  data class OnDynamicSectionRecentlyAdded(
    val customTitle: String?,
    val orderedList: Boolean?,
    val items: List<Item4?>?,
  )

  /**
   * This is the only section class that keeps __typename, because the document selects __typename
   * inside the DynamicSectionTrendingRecommendations branch.
   */
  data class OnDynamicSectionTrendingRecommendations(
    val __typename: String,
    val customTitle: String?,
    val orderedList: Boolean?,
    val items: List<Item5?>?,
  )

  /**
   * Episode branch of Item2. It has the same shape as OnEpisode1 and OnEpisode2, and each holds
   * the EpisodePreviewNoProgress fragment.
   */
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

  /**
   * Wraps the inline Feature selection on Doc. featureDetail may be null even though OnFeature
   * itself is always present.
   */
  data class OnFeature(
    val featureDetail: FeatureDetail?,
  )

  /**
   * Carousel branch of FeatureDetail. The fragment object holds all carousel fields, and
   * __typename repeats the matched type.
   */
  data class OnFeatureCarousel(
    val __typename: String,
    val featureCarousel: FeatureCarousel,
  )

  /**
   * Episode-feature branch. The fragment is FeatureEpisodeNoProgress.
   */
  data class OnFeatureEpisode(
    val __typename: String,
    val featureEpisodeNoProgress: FeatureEpisodeNoProgress,
  )

  /**
   * Hub priority tile branch. It holds the FeatureHubPriorityTile fragment.
   */
  data class OnFeatureHubPriorityTile(
    val __typename: String,
    val featureHubPriorityTile: FeatureHubPriorityTile,
  )

  /**
   * Branch for the MVPD messaging feature type.
   */
  data class OnFeatureMVPDMessaging(
    val __typename: String,
    val featureMVPDMessaging: FeatureMVPDMessaging,
  )

  /**
   * Movie-feature branch. It holds FeatureMovieNoProgress.
   */
  data class OnFeatureMovie(
    val __typename: String,
    val featureMovieNoProgress: FeatureMovieNoProgress,
  )

  /**
   * Priority-feature branch. It holds the FeaturePriority fragment.
   */
  data class OnFeaturePriority(
    val __typename: String,
    val featurePriority: FeaturePriority,
  )

  /**
   * Series-feature branch. It holds FeatureSeriesNoProgress.
   */
  data class OnFeatureSeries(
    val __typename: String,
    val featureSeriesNoProgress: FeatureSeriesNoProgress,
  )

  /**
   * Special-feature branch. It holds FeatureSpecialNoProgress.
   */
  data class OnFeatureSpecial(
    val __typename: String,
    val featureSpecialNoProgress: FeatureSpecialNoProgress,
  )

  /**
   * Streaming-banner branch. It holds the FeatureStreamingBanner fragment.
   */
  data class OnFeatureStreamingBanner(
    val __typename: String,
    val featureStreamingBanner: FeatureStreamingBanner,
  )

  /**
   * Streaming-ribbon branch. It holds the FeatureStreamingRibbon fragment.
   */
  data class OnFeatureStreamingRibbon(
    val __typename: String,
    val featureStreamingRibbon: FeatureStreamingRibbon,
  )

  /**
   * Video-feature branch. It holds FeatureVideoNoProgress.
   */
  data class OnFeatureVideo(
    val __typename: String,
    val featureVideoNoProgress: FeatureVideoNoProgress,
  )

  /**
   * The List branch of ScreenItem. listId comes from the alias listId: id in the document, so the
   * JSON key is listId, in the same way that OnLocations uses locationId. This List branch has
   * sponsorLogo and orderedList, which Lists under a Location lacks.
   */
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

  /**
   * Movie branch of Item. OnListMovieItem1 to OnListMovieItem5 repeat this shape for the other
   * item unions.
   */
  data class OnListMovieItem(
    val __typename: String,
    val listMovieItemNoProgress: ListMovieItemNoProgress,
  )

  /**
   * Feature branch of Item. It holds the ListFeatureItemNoProgress fragment, not the inline Doc
   * used by OnListFeatureItem1.
   */
  data class OnListFeatureItem(
    val __typename: String,
    val listFeatureItemNoProgress: ListFeatureItemNoProgress,
  )

  /**
   * Episode branch of Item. OnListEpisodeItem1 and OnListEpisodeItem2 serve Item1 and Item8.
   */
  data class OnListEpisodeItem(
    val __typename: String,
    val listEpisodeItemNoProgress: ListEpisodeItemNoProgress,
  )

  data class OnListMovieItem1(
    val __typename: String,
    val listMovieItemNoProgress: ListMovieItemNoProgress,
  )

  /**
   * Feature branch of Item1. doc is nullable here, so a List feature item may arrive without its
   * Doc.
   */
  data class OnListFeatureItem1(
    val __typename: String,
    val doc: Doc?,
  )

  /**
   * Movie branch of Item5, the trending entries.
   */
  data class OnListMovieItem2(
    val __typename: String,
    val listMovieItemNoProgress: ListMovieItemNoProgress,
  )

  data class OnListEpisodeItem1(
    val __typename: String,
    val listEpisodeItemNoProgress: ListEpisodeItemNoProgress,
  )

  /**
   * Episode branch of Item8, the My List entries.
   */
  data class OnListEpisodeItem2(
    val __typename: String,
    val listEpisodeItemNoProgress: ListEpisodeItemNoProgress,
  )

  /**
   * Movie branch of Item6, the popular entries.
   */
  data class OnListMovieItem3(
    val __typename: String,
    val listMovieItemNoProgress: ListMovieItemNoProgress,
  )

  /**
   * Movie branch of Item8, the My List entries.
   */
  data class OnListMovieItem4(
    val __typename: String,
    val listMovieItemNoProgress: ListMovieItemNoProgress,
  )

  /**
   * Movie branch of Item10, the personalized entries.
   */
  data class OnListMovieItem5(
    val __typename: String,
    val listMovieItemNoProgress: ListMovieItemNoProgress,
  )

  /**
   * Series branch of Item. The numbered variants up to OnListSeriesItem5 serve Item1, Item5,
   * Item6, Item8 and Item10 in that order.
   */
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

  /**
   * Special branch of Item. The numbered variants up to OnListSpecialItem5 follow the same order
   * as the series variants.
   */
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

  /**
   * Topic branch of Item. Only Item, Item1 and Item5 have a topic branch, served by this class,
   * OnListTopicItem1 and OnListTopicItem2.
   */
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

  /**
   * Video branch of Item. OnListVideoItem1 to OnListVideoItem5 serve Item1, Item5, Item6, Item8
   * and Item10.
   */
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

  /**
   * The Locations branch of ScreenItem. locationId comes from the alias locationId: id in the
   * document.
   */
  data class OnLocations(
    val locationId: String,
    val title: String?,
    val slug: String?,
    val location: Location?,
  )

  /**
   * Movie branch of Item2. OnMovie1 and OnMovie2 serve Item3 and Item4.
   */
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

  /**
   * Series branch of Item2. OnSeries1 and OnSeries2 serve Item3 and Item4.
   */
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

  /**
   * Special branch of Item2. OnSpecial1 and OnSpecial2 serve Item3 and Item4.
   */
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

  /**
   * The Video branch inside a continue-watching entry. It holds the VideoDetailsBase fragment.
   */
  data class OnVideo(
    val __typename: String,
    val videoDetailsBase: VideoDetailsBase,
  )

  /**
   * One element of Screens.screenItems. __typename decides which of the ten branches is set. For
   * example, a "List" typename fills onList and leaves the other nine null. A typename with no
   * listed branch leaves all ten null.
   */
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

  /**
   * The screen chosen by screenSlug. Both the screenItems list and its elements may be null.
   */
  data class Screens(
    val id: String,
    val screenItems: List<ScreenItem?>?,
  )

  /**
   * The sponsor logo of a List screen item. It is selected as sponsorLogo { img text }, and both
   * values may be null.
   */
  data class SponsorLogo(
    val img: String?,
    val text: String?,
  )

  /**
   * Holds the three values that id(), document() and name() return, so every instance of the query
   * shares them.
   */
  companion object {
    // Returned as-is by id(). It is a compile-time constant and does not change with screenSlug.
    const val OPERATION_ID: String =
        "6600456a59575222c5c39e105f54457b01b9414502c8fa21f714b66f6341ef41"

    // The dollar signs are escaped so that Kotlin keeps $screenSlug as literal text instead of
    // treating it as a string template. The data classes above follow this selection set field by
    // field, including the limit: 20 arguments and the id aliases. Changes made here must
    // therefore be matched in those classes and in the adapters.
    val OPERATION_DOCUMENT: String =
        "query getHomeScreen(\$screenSlug: String) { screens(id: null, slug: \$screenSlug) { id screenItems { __typename ... on Locations { locationId: id title slug location { id lists { id displayTitle subtitle title directPlay continuouslyPlay listType items { __typename ... on ListFeatureItem { __typename ...ListFeatureItemNoProgress } ... on ListMovieItem { __typename ...ListMovieItemNoProgress } ... on ListVideoItem { __typename ...ListVideoItemNoProgress } ... on ListEpisodeItem { __typename ...ListEpisodeItemNoProgress } ... on ListSeriesItem { __typename ...ListSeriesItemNoProgress } ... on ListTopicItem { __typename ...ListTopicItem } ... on ListSpecialItem { __typename ...ListSpecialItemNoProgress } } } } } ... on List { listId: id displayTitle slug subtitle directPlay continuouslyPlay sponsorLogo { img text } listType orderedList items { __typename ... on ListMovieItem { __typename ...ListMovieItemNoProgress } ... on ListVideoItem { __typename ...ListVideoItemNoProgress } ... on ListEpisodeItem { __typename ...ListEpisodeItemNoProgress } ... on ListSeriesItem { __typename ...ListSeriesItemNoProgress } ... on ListTopicItem { __typename ...ListTopicItem } ... on ListSpecialItem { __typename ...ListSpecialItemNoProgress } ... on ListFeatureItem { __typename doc { __typename id title featureType ... on Feature { featureDetail { __typename ... on FeaturePriority { __typename ...FeaturePriority } ... on FeatureHubPriorityTile { __typename ...FeatureHubPriorityTile } ... on FeatureStreamingRibbon { __typename ...FeatureStreamingRibbon } ... on FeatureStreamingBanner { __typename ...FeatureStreamingBanner } ... on FeatureCarousel { __typename ...FeatureCarousel } ... on FeatureSeries { __typename ...FeatureSeriesNoProgress } ... on FeatureSpecial { __typename ...FeatureSpecialNoProgress } ... on FeatureVideo { __typename ...FeatureVideoNoProgress } ... on FeatureMovie { __typename ...FeatureMovieNoProgress } ... on FeatureEpisode { __typename ...FeatureEpisodeNoProgress } ... on FeatureMVPDMessaging { __typename ...FeatureMVPDMessaging } } } } } } } ... on DynamicSectionPremieresPrograms { orderedList items { __typename ... on Series { __typename ...SeriesPreviewNoProgress } ... on Special { __typename ...SpecialPreviewNoProgress } ... on Movie { __typename ...MoviePreviewNoProgress } ... on Episode { __typename ...EpisodePreviewNoProgress } } } ... on DynamicSectionLeavingSoon { customTitle orderedList items { __typename ... on Series { __typename ...SeriesPreviewNoProgress } ... on Special { __typename ...SpecialPreviewNoProgress } ... on Movie { __typename ...MoviePreviewNoProgress } ... on Episode { __typename ...EpisodePreviewNoProgress } } } ... on DynamicSectionRecentlyAdded { customTitle orderedList items { __typename ... on Series { __typename ...SeriesPreviewNoProgress } ... on Special { __typename ...SpecialPreviewNoProgress } ... on Movie { __typename ...MoviePreviewNoProgress } ... on Episode { __typename ...EpisodePreviewNoProgress } } } ... on DynamicSectionTrendingRecommendations { __typename customTitle orderedList items { __typename ... on ListMovieItem { __typename ...ListMovieItemNoProgress } ... on ListVideoItem { __typename ...ListVideoItemNoProgress } ... on ListSeriesItem { __typename ...ListSeriesItemNoProgress } ... on ListTopicItem { __typename ...ListTopicItem } ... on ListSpecialItem { __typename ...ListSpecialItemNoProgress } } } ... on DynamicSectionPopularRecommendations { customTitle orderedList items { __typename ... on ListMovieItem { __typename ...ListMovieItemNoProgress } ... on ListVideoItem { __typename ...ListVideoItemNoProgress } ... on ListSeriesItem { __typename ...ListSeriesItemNoProgress } ... on ListSpecialItem { __typename ...ListSpecialItemNoProgress } } } ... on DynamicSectionMyList { items(limit: 20) { contentType contentId item { __typename ... on ListMovieItem { __typename ...ListMovieItemNoProgress } ... on ListVideoItem { __typename ...ListVideoItemNoProgress } ... on ListEpisodeItem { __typename ...ListEpisodeItemNoProgress } ... on ListSeriesItem { __typename ...ListSeriesItemNoProgress } ... on ListSpecialItem { __typename ...ListSpecialItemNoProgress } } } } ... on DynamicSectionContinueWatching { items(limit: 20) { __typename ... on Video { __typename ...VideoDetailsBase } } } ... on DynamicSectionPersonalizedRecommendations { orderedList items { __typename ... on ListMovieItem { __typename ...ListMovieItemNoProgress } ... on ListVideoItem { __typename ...ListVideoItemNoProgress } ... on ListSeriesItem { __typename ...ListSeriesItemNoProgress } ... on ListSpecialItem { __typename ...ListSpecialItemNoProgress } } } } } }  fragment ListMovieItemNoProgress on ListMovieItem { id type doc { __typename ...MoviePreviewNoProgress } }  fragment ListVideoItemNoProgress on ListVideoItem { id type doc { __typename ...VideoPreviewBase } }  fragment ListEpisodeItemNoProgress on ListEpisodeItem { id type doc { __typename ...EpisodePreviewNoProgress } }  fragment ListSeriesItemNoProgress on ListSeriesItem { id type doc { __typename ...SeriesPreviewNoProgress } }  fragment ListTopicItem on ListTopicItem { id type doc { __typename ...TopicPreview } }  fragment ListSpecialItemNoProgress on ListSpecialItem { id type doc { __typename ...SpecialPreviewNoProgress } }  fragment SeriesPreviewNoProgress on Series { __typename ...SeriesPreviewBase latestEpisode { __typename ...LatestEpisodeNoProgress } }  fragment SpecialPreviewNoProgress on Special { __typename ...SpecialPreviewBase primaryVideo { __typename ...ProgramVideoPreviewBase } previewVideo { __typename ...ProgramVideoPreviewBase } }  fragment MoviePreviewNoProgress on Movie { __typename ...MoviePreviewBase primaryVideo { __typename ...MovieVideoBase } previewVideo { __typename ...ProgramVideoPreviewBase } }  fragment EpisodePreviewNoProgress on Episode { __typename ...EpisodePreviewBase primaryVideo { __typename ...ProgramVideoPreviewBase } previewVideo { __typename ...ProgramVideoPreviewBase } }  fragment FeatureHubPriorityTile on FeatureHubPriorityTile { callToActionOverride description hubTitle logoUrl tvImageUrl: imageUrl mobileImageUrl: imageMobileUrl sponsorLogo hubDoc: doc { __typename ... on Screens { id slug title } } }  fragment FeatureCarousel on FeatureCarousel { title label callToAction shortDescription clickThroughTargetType description imageMobileUrl imageUrl logoUrl sponsorLogo sponsorLogoText url doc { __typename ... on Series { id title isBehindWall shortDescription description longDescription images { __typename ...ImagesPreview } displayMetadata { episodeCount } } ... on Special { id title shortDescription description longDescription images { __typename ...ImagesPreview } primaryVideo { __typename ...VideoPreviewBase } } ... on Movie { id title shortDescription description longDescription images { __typename ...ImagesPreview } primaryVideo { __typename ...VideoPreviewBase } } ... on Screens { id title slug } ... on Episode { id title sponsorLogo: sponsor { img: logo text: description } displayMetadata { seasonEpisode } tvSeasonNumber tvSeasonEpisodeNumber seriesId images { __typename ...ImagesPreview } primaryVideo { __typename ...VideoPreviewBase } series { id title isBehindWall images { __typename ...ImagesPreview } } } ... on LiveChannels_Channel { metadata { __typename ...ChannelMetadata } } } }  fragment VideoPreviewBase on Video { id secondaryProgramId title videoType duration genres description endCreditsStartTime images { __typename ...ImagesPreview } displayMetadata { seasonEpisode durationSkipSecs callToAction } series { id title images { __typename ...ImagesPreview } } movie { id images { __typename ...ImagesPreview } } special { id images { __typename ...ImagesPreview } } tvSeasonNumber tvSeasonEpisodeNumber episode { id title images { __typename ...ImagesPreview } displayMetadata { seasonEpisode } sponsorLogo: sponsor { img: logo text: description } } isBehindWall isClosedCaption genres network originalAirDate expirationDate isLongForm }  fragment TopicPreview on Topic { id title images { __typename ...ImagesPreview } displayMetadata { logline videoCount } }  fragment SeriesPreviewBase on Series { id title description shortDescription longDescription isBehindWall images { __typename ...ImagesPreview } seriesExtras { tuneInInfo } displayMetadata { episodeCount callToAction } summary { episodesFrontWall } genres network }  fragment LatestEpisodeNoProgress on Episode { __typename ...LatestEpisodeBase primaryVideo { __typename ...LatestEpisodeVideo } }  fragment SpecialPreviewBase on Special { id title description shortDescription longDescription genres slug analyticsTitle programType images { __typename ...ImagesPreview } specialExtras { tuneInInfo } displayMetadata { videoCount callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment MoviePreviewBase on Movie { id title programType description shortDescription longDescription runtime genres images { __typename ...ImagesPreview } displayMetadata { callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment MovieVideoBase on Video { id videoType isBehindWall duration endCreditsStartTime isLongForm images { sizes { boxart1188x904 } } isClosedCaption genres network originalAirDate expirationDate }  fragment EpisodePreviewBase on Episode { id title programType tvSeasonNumber tvSeasonEpisodeNumber genres series { id title images { __typename ...ImagesPreview } } shortDescription longDescription description displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } sponsorLogo: sponsor { img: logo text: description } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment ChannelMetadata on LiveChannels_Channel_Metadata { id slug epgUrl logo { url } source streamUrl title type }  fragment LatestEpisodeBase on Episode { sponsorLogo: sponsor { img: logo text: description } id }  fragment LatestEpisodeVideo on Video { id isLongForm endCreditsStartTime network originalAirDate expirationDate }  fragment FeaturePriority on FeaturePriority { id title subtext description mode emailMe imageUrl mainImageMobile: imageMobileUrl logo call_to_action_url call_to_action_text call_to_action_video { canonical id genres network movie { id canonical } special { id canonical } series { id canonical } } }  fragment FeatureMovieNoProgress on FeatureMovie { __typename ...FeatureMovieBase doc { __typename ...MoviePreviewNoProgress } }  fragment FeatureMVPDMessaging on FeatureMVPDMessaging { title mvpdProviderId featureImage: image { url } imageMobile { url } href }  fragment FeatureMovieBase on FeatureMovie { featureImage: image { url } mobileImage { url } callToAction callToActionOverrideLong subheading style description }  fragment FeatureStreamingRibbon on FeatureStreamingRibbon { imageUrl ribbonImageUrl: mobileImageUrl text doc { __typename ... on Series { id slug title } ... on Special { id slug title } ... on Movie { id slug title } ... on Screens { id slug title } } }  fragment FeatureStreamingBanner on FeatureStreamingBanner { title callToAction label sponsorLogo description sponsorLogoText titleUrl: logo { url } backgroundImage { url } mobileBackgroundImage { url } doc { __typename ... on Series { id slug title shortDescription isBehindWall images { __typename ...ImagesPreview } } ... on Special { id slug title shortDescription primaryVideo { __typename ...VideoPreviewBase } previewVideo { __typename ...VideoPreviewBase } images { __typename ...ImagesPreview } } ... on Movie { id slug title shortDescription primaryVideo { __typename ...VideoPreviewBase } previewVideo { __typename ...VideoPreviewBase } images { __typename ...ImagesPreview } } ... on Episode { id slug title shortDescription primaryVideo { __typename ...VideoPreviewBase } previewVideo { __typename ...VideoPreviewBase } images { __typename ...ImagesPreview } tvSeasonEpisodeNumber tvSeasonNumber series { id title images { __typename ...ImagesPreview } } } ... on Screens { id slug title } ... on LiveChannels_Channel { metadata { __typename ...ChannelMetadata } } } }  fragment VideoDetailsBase on Video { id title description createdAt updatedAt availableDate expirationDate rating chapters { startTime } series { id title } episode { id title genres sponsorLogo: sponsor { img: logo text: description } displayMetadata { pubDateMsg seasonEpisode } } secondaryProgramId analyticsMediaTitle analyticsVideoCategory seriesId programId isAudioOnly isBehindWall isEmbeddable isFastFollow isHD isLongForm mrssLengthType network originalAirDate tvNtvMix clipType videoType omnitureTag publicUrl duration endCreditsStartTime images { sizes { priorityFeature16x9 video16x9 noTitle16x9 primary16x9 } } subRatings authenticationStartDate authenticationEndDate canonical displayMetadata { originalAirDateMsg detailedDesc } tvSeasonNumber tvSeasonEpisodeNumber supplierName categories genres restrictionId isClosedCaption amazonA9Genres special { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } movie { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } vdsEnabled }  fragment SponsorLogoBase on Sponsor { img: logo text: description }  fragment ListFeatureItemNoProgress on ListFeatureItem { id doc { __typename featureDetail { __typename ... on FeaturePriority { __typename ...FeaturePriority } ... on FeatureSeries { __typename ...FeatureSeriesNoProgress } ... on FeatureSpecial { __typename ...FeatureSpecialNoProgress } ... on FeatureVideo { __typename ...FeatureVideoNoProgress } ... on FeatureMovie { __typename ...FeatureMovieNoProgress } ... on FeatureEpisode { __typename ...FeatureEpisodeNoProgress } ... on FeatureMVPDMessaging { __typename ...FeatureMVPDMessaging } ... on FeatureHubPriority { __typename ...FeatureHubPriority } ... on FeatureHubPriorityTile { __typename ...FeatureHubPriorityTile } ... on FeatureCarousel { __typename ...FeatureCarousel } } ...ListFeatureItemDocBase } }  fragment FeatureSeriesNoProgress on FeatureSeries { __typename doc { __typename ...SeriesPreviewNoProgress } ...FeatureSeriesBase }  fragment FeatureSpecialNoProgress on FeatureSpecial { __typename doc { __typename ...SpecialPreviewNoProgress } ...FeatureSpecialBase }  fragment FeatureVideoNoProgress on FeatureVideo { __typename doc { __typename ...VideoPreviewBase } ...FeatureVideoBase }  fragment FeatureEpisodeNoProgress on FeatureEpisode { __typename doc { __typename ...EpisodePreviewNoProgress } ...FeatureEpisodeBase }  fragment FeatureHubPriority on FeatureHubPriority { title description sponsorLogo imageUrl hubImageMobile: imageMobileUrl logoUrl contentStatusText customText doc { id } }  fragment ListFeatureItemDocBase on Feature { id title featureType }  fragment FeatureSeriesBase on FeatureSeries { id featureImage: image { url } mobileImage { url } callToAction callToActionOverrideLong subheading description }  fragment FeatureSpecialBase on FeatureSpecial { featureImage: image { url } mobileImage { url } callToAction callToActionOverrideLong subheading style description }  fragment FeatureVideoBase on FeatureVideo { featureImage: image { url } mobileImage { url } callToAction callToActionOverrideLong }  fragment FeatureEpisodeBase on FeatureEpisode { featureImage: image { url } mobileImage { url } callToAction callToActionOverrideLong suppressSeasonNumberEpisodeNumber subheading style description }"

    // Must match the name after query in OPERATION_DOCUMENT, which is getHomeScreen.
    const val OPERATION_NAME: String = "getHomeScreen"
  }
}
