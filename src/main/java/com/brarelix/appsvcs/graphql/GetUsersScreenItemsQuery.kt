/*
 * Describes one persisted GraphQL query that fetches the personalized sections of a screen chosen
 * by an optional slug, and the typed result tree it decodes into. The query class supplies its id,
 * name, text and root selections, and delegates variable writing and response parsing to the
 * imported adapter objects. Decoded data runs from Data to Screens, then to a list of ScreenItem,
 * where each item fills one of five section shapes. Each section holds a list of polymorphic items
 * that end in the shared fragment classes such as ListMovieItem or VideoDetails.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetUsersScreenItemsQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetUsersScreenItemsQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItem
import com.brarelix.appsvcs.graphql.fragment.ListMovieItem
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItem
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItem
import com.brarelix.appsvcs.graphql.fragment.ListTopicItem
import com.brarelix.appsvcs.graphql.fragment.ListVideoItem
import com.brarelix.appsvcs.graphql.fragment.VideoDetails
import com.brarelix.appsvcs.graphql.selections.GetUsersScreenItemsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The slug is the only variable and defaults to Optional.Absent rather than a present null. Being
 * a data class, two queries with equal slugs compare equal.
 */
data class GetUsersScreenItemsQuery(
  val slug: Optional<String> = Optional.Absent
) : Query<GetUsersScreenItemsQuery.Data> {
  /**
   * Returns OPERATION_ID unchanged, so every instance reports the same id whatever its slug.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the full query text, with the operation followed by every fragment it spreads.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands the whole query object to the variables adapter, which is the only place slug is turned
   * into JSON. A new variable added to the constructor must also be written there.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetUsersScreenItemsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Wraps the Data response adapter with obj(), so the top-level response object is read as a JSON
   * object and decoded into Data.
   */
  override fun adapter(): Adapter<Data> = GetUsersScreenItemsQuery_ResponseAdapter.Data.obj()

  /**
   * The schema's Query type is written with its full package because the imported Apollo Query
   * interface has the same simple name. The selections come from
   * GetUsersScreenItemsQuerySelections.__root and must stay in step with OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  ).selections(GetUsersScreenItemsQuerySelections.__root)
      .build()

  /**
   * Root of the decoded response. screens is nullable, so a slug that resolves to nothing still
   * yields a Data with screens = null.
   */
  data class Data(
    val screens: Screens?
  ) : Query.Data

  /**
   * Both the list and each of its entries are nullable, so callers must handle a missing list and
   * null holes inside it.
   */
  data class Screens(
    val id: String,
    val screenItems: List<ScreenItem?>?
  )

  /**
   * __typename names the concrete section type. Each nullable field matches one "... on
   * DynamicSection…" branch of screenItems in OPERATION_DOCUMENT: MyList, ContinueWatching,
   * PersonalizedRecommendations, TrendingRecommendations and PopularRecommendations.
   */
  data class ScreenItem(
    val __typename: String,
    val onDynamicSectionMyList: OnDynamicSectionMyList?,
    val onDynamicSectionContinueWatching: OnDynamicSectionContinueWatching?,
    val onDynamicSectionPersonalizedRecommendations: OnDynamicSectionPersonalizedRecommendations?,
    val onDynamicSectionTrendingRecommendations: OnDynamicSectionTrendingRecommendations?,
    val onDynamicSectionPopularRecommendations: OnDynamicSectionPopularRecommendations?
  )

  /**
   * In the query text these items are requested with limit: 20, so the list holds at most twenty
   * entries if the server honours the limit.
   */
  data class OnDynamicSectionMyList(
    val items: List<Item?>?
  )

  /**
   * contentType and contentId sit beside the typed payload in item, and all three may be null
   * independently.
   */
  data class Item(
    val contentType: String?,
    val contentId: String?,
    val item: Item1?
  )

  /**
   * The MyList branch is the only item union here that admits ListEpisodeItem. It offers five
   * alternatives: movie, video, episode, series and special.
   */
  data class Item1(
    val __typename: String,
    val onListMovieItem: OnListMovieItem?,
    val onListVideoItem: OnListVideoItem?,
    val onListEpisodeItem: OnListEpisodeItem?,
    val onListSeriesItem: OnListSeriesItem?,
    val onListSpecialItem: OnListSpecialItem?
  )

  /**
   * Pairs the item's __typename with the shared ListMovieItem fragment. The four classes after it
   * follow the same pattern for the other fragment types.
   */
  data class OnListMovieItem(
    val __typename: String,
    val listMovieItem: ListMovieItem
  )

  data class OnListVideoItem(
    val __typename: String,
    val listVideoItem: ListVideoItem
  )

  data class OnListEpisodeItem(
    val __typename: String,
    val listEpisodeItem: ListEpisodeItem
  )

  data class OnListSeriesItem(
    val __typename: String,
    val listSeriesItem: ListSeriesItem
  )

  data class OnListSpecialItem(
    val __typename: String,
    val listSpecialItem: ListSpecialItem
  )

  /**
   * Also requested with limit: 20. Unlike the other sections, its items are Video objects rather
   * than list-item wrappers.
   */
  data class OnDynamicSectionContinueWatching(
    val items: List<Item2?>?
  )

  /**
   * onVideo is non-nullable here, unlike the nullable branches of the other item unions.
   */
  data class Item2(
    val __typename: String,
    val onVideo: OnVideo
  )

  /**
   * Carries the VideoDetails fragment, the largest selection in the document. It includes progress
   * through the Progress fragment.
   */
  data class OnVideo(
    val __typename: String,
    val videoDetails: VideoDetails
  )

  /**
   * No limit argument is passed for these items. orderedList comes back as a nullable flag.
   */
  data class OnDynamicSectionPersonalizedRecommendations(
    val orderedList: Boolean?,
    val items: List<Item3?>?
  )

  /**
   * Offers movie, video, series and special items, but no episode or topic branch.
   */
  data class Item3(
    val __typename: String,
    val onListMovieItem: OnListMovieItem1?,
    val onListVideoItem: OnListVideoItem1?,
    val onListSeriesItem: OnListSeriesItem1?,
    val onListSpecialItem: OnListSpecialItem1?
  )

  /**
   * Same shape as OnListMovieItem, but a distinct class. The numbered variants 1, 2 and 3 belong
   * to different sections, so an instance of one never equals an instance of another, even when
   * their fields match.
   */
  data class OnListMovieItem1(
    val __typename: String,
    val listMovieItem: ListMovieItem
  )

  data class OnListVideoItem1(
    val __typename: String,
    val listVideoItem: ListVideoItem
  )

  data class OnListSeriesItem1(
    val __typename: String,
    val listSeriesItem: ListSeriesItem
  )

  data class OnListSpecialItem1(
    val __typename: String,
    val listSpecialItem: ListSpecialItem
  )

  /**
   * This section alone selects its own __typename inside the branch, which is why this class has
   * the field and OnDynamicSectionPopularRecommendations does not.
   */
  data class OnDynamicSectionTrendingRecommendations(
    val __typename: String,
    val customTitle: String?,
    val orderedList: Boolean?,
    val items: List<Item4?>?
  )

  /**
   * The only item union that can hold a ListTopicItem, in addition to movie, video, series and
   * special.
   */
  data class Item4(
    val __typename: String,
    val onListMovieItem: OnListMovieItem2?,
    val onListVideoItem: OnListVideoItem2?,
    val onListSeriesItem: OnListSeriesItem2?,
    val onListTopicItem: OnListTopicItem?,
    val onListSpecialItem: OnListSpecialItem2?
  )

  data class OnListMovieItem2(
    val __typename: String,
    val listMovieItem: ListMovieItem
  )

  data class OnListVideoItem2(
    val __typename: String,
    val listVideoItem: ListVideoItem
  )

  data class OnListSeriesItem2(
    val __typename: String,
    val listSeriesItem: ListSeriesItem
  )

  /**
   * Wraps the ListTopicItem fragment, whose doc is selected as a TopicPreview in the query text.
   */
  data class OnListTopicItem(
    val __typename: String,
    val listTopicItem: ListTopicItem
  )

  data class OnListSpecialItem2(
    val __typename: String,
    val listSpecialItem: ListSpecialItem
  )

  /**
   * Carries customTitle and orderedList like the trending section, but no __typename field of its
   * own.
   */
  data class OnDynamicSectionPopularRecommendations(
    val customTitle: String?,
    val orderedList: Boolean?,
    val items: List<Item5?>?
  )

  /**
   * Has the same four alternatives as Item3, but uses its own numbered wrapper classes.
   */
  data class Item5(
    val __typename: String,
    val onListMovieItem: OnListMovieItem3?,
    val onListVideoItem: OnListVideoItem3?,
    val onListSeriesItem: OnListSeriesItem3?,
    val onListSpecialItem: OnListSpecialItem3?
  )

  data class OnListMovieItem3(
    val __typename: String,
    val listMovieItem: ListMovieItem
  )

  data class OnListVideoItem3(
    val __typename: String,
    val listVideoItem: ListVideoItem
  )

  data class OnListSeriesItem3(
    val __typename: String,
    val listSeriesItem: ListSeriesItem
  )

  data class OnListSpecialItem3(
    val __typename: String,
    val listSpecialItem: ListSpecialItem
  )

  companion object {
    // Sent as id() for every instance. It must identify this exact operation text to whatever
    // resolves the id, so it should only change together with OPERATION_DOCUMENT.
    const val OPERATION_ID: String =
        "3602f286272aa74f4cf488b01b6eca92c1a7a31dec5c793d552b4a73852024da"

    // Must match the operation name written after "query" in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "getUsersScreenItems"

    // The \$ escape keeps $slug literal in the text instead of starting a Kotlin string template.
    // The screens call passes id: null and the slug variable, and the named fragments follow the
    // operation, separated by two spaces.
    val OPERATION_DOCUMENT: String
      get() = "query getUsersScreenItems(\$slug: String) { screens(id: null, slug: \$slug) { id screenItems { __typename ... on DynamicSectionMyList { items(limit: 20) { contentType contentId item { __typename ... on ListMovieItem { __typename ...ListMovieItem } ... on ListVideoItem { __typename ...ListVideoItem } ... on ListEpisodeItem { __typename ...ListEpisodeItem } ... on ListSeriesItem { __typename ...ListSeriesItem } ... on ListSpecialItem { __typename ...ListSpecialItem } } } } ... on DynamicSectionContinueWatching { items(limit: 20) { __typename ... on Video { __typename ...VideoDetails } } } ... on DynamicSectionPersonalizedRecommendations { orderedList items { __typename ... on ListMovieItem { __typename ...ListMovieItem } ... on ListVideoItem { __typename ...ListVideoItem } ... on ListSeriesItem { __typename ...ListSeriesItem } ... on ListSpecialItem { __typename ...ListSpecialItem } } } ... on DynamicSectionTrendingRecommendations { __typename customTitle orderedList items { __typename ... on ListMovieItem { __typename ...ListMovieItem } ... on ListVideoItem { __typename ...ListVideoItem } ... on ListSeriesItem { __typename ...ListSeriesItem } ... on ListTopicItem { __typename ...ListTopicItem } ... on ListSpecialItem { __typename ...ListSpecialItem } } } ... on DynamicSectionPopularRecommendations { customTitle orderedList items { __typename ... on ListMovieItem { __typename ...ListMovieItem } ... on ListVideoItem { __typename ...ListVideoItem } ... on ListSeriesItem { __typename ...ListSeriesItem } ... on ListSpecialItem { __typename ...ListSpecialItem } } } } } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment MoviePreviewBase on Movie { id title programType description shortDescription longDescription runtime genres images { __typename ...ImagesPreview } displayMetadata { callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment MovieVideoBase on Video { id videoType isBehindWall duration endCreditsStartTime isLongForm images { sizes { boxart1188x904 } } isClosedCaption genres network originalAirDate expirationDate }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment ProgramVideoPreview on Video { __typename ...ProgramVideoPreviewBase progress { id position runtime } }  fragment MoviePreview on Movie { __typename ...MoviePreviewBase primaryVideo { __typename ...MovieVideoBase progress { id position runtime } } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListMovieItem on ListMovieItem { id type doc { __typename ...MoviePreview } }  fragment VideoPreviewBase on Video { id secondaryProgramId title videoType duration genres description endCreditsStartTime images { __typename ...ImagesPreview } displayMetadata { seasonEpisode durationSkipSecs callToAction } series { id title images { __typename ...ImagesPreview } } movie { id images { __typename ...ImagesPreview } } special { id images { __typename ...ImagesPreview } } tvSeasonNumber tvSeasonEpisodeNumber episode { id title images { __typename ...ImagesPreview } displayMetadata { seasonEpisode } sponsorLogo: sponsor { img: logo text: description } } isBehindWall isClosedCaption genres network originalAirDate expirationDate isLongForm }  fragment Progress on Progress { id position runtime percentage displayMetadata { resume } }  fragment VideoPreview on Video { __typename ...VideoPreviewBase progress { __typename ...Progress } }  fragment ListVideoItem on ListVideoItem { id type doc { __typename ...VideoPreview } }  fragment EpisodePreviewBase on Episode { id title programType tvSeasonNumber tvSeasonEpisodeNumber genres series { id title images { __typename ...ImagesPreview } } shortDescription longDescription description displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } sponsorLogo: sponsor { img: logo text: description } }  fragment EpisodePreview on Episode { __typename ...EpisodePreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListEpisodeItem on ListEpisodeItem { id type doc { __typename ...EpisodePreview } }  fragment SeriesPreviewBase on Series { id title description shortDescription longDescription isBehindWall images { __typename ...ImagesPreview } seriesExtras { tuneInInfo } displayMetadata { episodeCount callToAction } summary { episodesFrontWall } genres network }  fragment LatestEpisodeBase on Episode { sponsorLogo: sponsor { img: logo text: description } id }  fragment LatestEpisodeVideo on Video { id isLongForm endCreditsStartTime network originalAirDate expirationDate }  fragment LatestEpisode on Episode { __typename ...LatestEpisodeBase primaryVideo { __typename ...LatestEpisodeVideo progress { id position runtime } } }  fragment SeriesPreview on Series { __typename ...SeriesPreviewBase latestEpisode { __typename ...LatestEpisode } }  fragment ListSeriesItem on ListSeriesItem { id type doc { __typename ...SeriesPreview } }  fragment SpecialPreviewBase on Special { id title description shortDescription longDescription genres slug analyticsTitle programType images { __typename ...ImagesPreview } specialExtras { tuneInInfo } displayMetadata { videoCount callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment SpecialPreview on Special { __typename ...SpecialPreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListSpecialItem on ListSpecialItem { id type doc { __typename ...SpecialPreview } }  fragment SponsorLogoBase on Sponsor { img: logo text: description }  fragment VideoDetailsBase on Video { id title description createdAt updatedAt availableDate expirationDate rating chapters { startTime } series { id title } episode { id title genres sponsorLogo: sponsor { img: logo text: description } displayMetadata { pubDateMsg seasonEpisode } } secondaryProgramId analyticsMediaTitle analyticsVideoCategory seriesId programId isAudioOnly isBehindWall isEmbeddable isFastFollow isHD isLongForm mrssLengthType network originalAirDate tvNtvMix clipType videoType omnitureTag publicUrl duration endCreditsStartTime images { sizes { priorityFeature16x9 video16x9 noTitle16x9 primary16x9 } } subRatings authenticationStartDate authenticationEndDate canonical displayMetadata { originalAirDateMsg detailedDesc } tvSeasonNumber tvSeasonEpisodeNumber supplierName categories genres restrictionId isClosedCaption amazonA9Genres special { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } movie { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } vdsEnabled }  fragment VideoDetails on Video { __typename ...VideoDetailsBase progress { __typename ...Progress } }  fragment TopicPreview on Topic { id title images { __typename ...ImagesPreview } displayMetadata { logline videoCount } }  fragment ListTopicItem on ListTopicItem { id type doc { __typename ...TopicPreview } }"
  }
}
