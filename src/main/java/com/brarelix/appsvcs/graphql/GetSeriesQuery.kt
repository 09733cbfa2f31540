/*
 * Declares the typed Apollo Kotlin query that fetches one series by ID: its title and text,
 * images, display metadata, latest episode, extras lists, wall summary and seasons with their
 * episodes. GetSeriesQuery gives Apollo the query text, its name and ID, and the variables adapter
 * used to write the id variable. The adapter and selection tree it returns turn the JSON response
 * into the nested Data classes below. The Data classes, GetSeriesQuerySelections and
 * OPERATION_DOCUMENT all describe the same selections, so a field added to or removed from one
 * must be matched in the others.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetSeriesQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetSeriesQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListTopicItem
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase
import com.brarelix.appsvcs.graphql.selections.GetSeriesQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * A data class, so two queries with the same id are equal. The id becomes the non-null $id
 * variable, declared as ID! in the document.
 */
data class GetSeriesQuery(
  val id: String
) : Query<GetSeriesQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID constant. Any change to OPERATION_DOCUMENT leaves this value
   * unchanged unless the constant is updated by hand.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Each call returns the full query text, including every fragment it uses, directly or through
   * other fragments.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the variables object, which holds only id, through the variables adapter. No other
   * variables are declared in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSeriesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Wraps the response adapter with obj(), so one Data object is read from the JSON "data" object.
   */
  override fun adapter(): Adapter<Data> = GetSeriesQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field of the schema's Query type, with the field tree from
   * GetSeriesQuerySelections. That tree has to stay in step with the document string.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
    )
    .selections(GetSeriesQuerySelections.__root)
    .build()

  /**
   * series is nullable because series(id:) has no ! in the query, so an unknown id yields null
   * rather than a failed parse.
   */
  data class Data(
    val series: Series?
  ) : Query.Data

  /**
   * Only id is non-null. Every other field may be absent in the response. genres and seasons are
   * nullable lists that can also hold null entries.
   */
  data class Series(
    val id: String,
    val title: String?,
    val slug: String?,
    val description: String?,
    val shortDescription: String?,
    val longDescription: String?,
    val rating: String?,
    val isBehindWall: Boolean?,
    val genres: kotlin.collections.List<String?>?,
    val images: Images?,
    val displayMetadata: DisplayMetadata?,
    val latestEpisode: LatestEpisode?,
    val inPremiere: Boolean?,
    val seriesExtras: SeriesExtras?,
    val summary: Summary?,
    val seasons: kotlin.collections.List<Season?>?
  )

  /**
   * Holds the size-keyed image URLs requested for the series header.
   */
  data class Images(
    val sizes: Sizes?
  )

  data class Sizes(
    val priorityFeature16x9: String?,
    val noTitle16x9: String?,
    val primary1x1: String?,
    val priorityFeatureTitleLogo: String?
  )

  /**
   * episodeCount is a String here, not an Int, as the response adapter reads it.
   */
  data class DisplayMetadata(
    val callToAction: String?,
    val episodeCount: String?,
    val logline: String?
  )

  /**
   * __typename keeps the concrete type name. All episode detail fields are read into the
   * EpisodeDetailsNoProgress fragment class, not copied here.
   */
  data class LatestEpisode(
    val __typename: String,
    val episodeDetailsNoProgress: EpisodeDetailsNoProgress
  )

  /**
   * Every element of lists is one of the union-like list entries modelled by the nested List
   * class.
   */
  data class SeriesExtras(
    val tuneInInfo: String?,
    val settings: Settings?,
    val lists: kotlin.collections.List<List?>?
  )

  /**
   * Both orders arrive as plain strings. Their allowed values are not checked here.
   */
  data class Settings(
    val seasonDisplayOrder: String?,
    val latestSeasonEpisodeOrder: String?
  )

  /**
   * Named List, so every real collection in this file is written as kotlin.collections.List. An
   * unqualified List would resolve to this class. Each nullable field matches one "... on" branch
   * of seriesExtras.lists in the document, and __typename tells which concrete type the entry has.
   */
  data class List(
    val __typename: String,
    val onListMapCuratedList: OnListMapCuratedList?,
    val onListMapSeriesPreview: OnListMapSeriesPreview?,
    val onListMapStreamingRibbon: OnListMapStreamingRibbon?
  )

  /**
   * The curated-list branch of a series extras entry. Its doc may itself be null.
   */
  data class OnListMapCuratedList(
    val doc: Doc?
  )

  /**
   * Selects the curated list's own fields, plus items whose entries may each be one of six item
   * types.
   */
  data class Doc(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val displayTitle: String?,
    val directPlay: Boolean?,
    val continuouslyPlay: Boolean?,
    val sponsorLogo: SponsorLogo?,
    val slug: String?,
    val programType: String?,
    val programId: String?,
    val items: kotlin.collections.List<Item?>?
  )

  data class SponsorLogo(
    val img: String?,
    val text: String?
  )

  /**
   * One field per "... on" item branch in the curated list. An item whose type matches none of
   * these branches leaves all six null, with only __typename set.
   */
  data class Item(
    val __typename: String,
    val onListMovieItem: OnListMovieItem?,
    val onListVideoItem: OnListVideoItem?,
    val onListEpisodeItem: OnListEpisodeItem?,
    val onListSeriesItem: OnListSeriesItem?,
    val onListTopicItem: OnListTopicItem?,
    val onListSpecialItem: OnListSpecialItem?
  )

  /**
   * Each On* wrapper in this group pairs __typename with the matching NoProgress or topic fragment
   * class that holds the item's fields.
   */
  data class OnListMovieItem(
    val __typename: String,
    val listMovieItemNoProgress: ListMovieItemNoProgress
  )

  data class OnListVideoItem(
    val __typename: String,
    val listVideoItemNoProgress: ListVideoItemNoProgress
  )

  data class OnListEpisodeItem(
    val __typename: String,
    val listEpisodeItemNoProgress: ListEpisodeItemNoProgress
  )

  data class OnListSeriesItem(
    val __typename: String,
    val listSeriesItemNoProgress: ListSeriesItemNoProgress
  )

  data class OnListTopicItem(
    val __typename: String,
    val listTopicItem: ListTopicItem
  )

  data class OnListSpecialItem(
    val __typename: String,
    val listSpecialItemNoProgress: ListSpecialItemNoProgress
  )

  /**
   * The series-preview branch. Its doc uses Doc1 because it selects different fields from the
   * curated Doc.
   */
  data class OnListMapSeriesPreview(
    val doc: Doc1?
  )

  /**
   * Unlike Doc, this selection has no sponsorLogo, slug or program fields. Its items can only be
   * video items.
   */
  data class Doc1(
    val id: String,
    val title: String?,
    val displayTitle: String?,
    val subtitle: String?,
    val directPlay: Boolean?,
    val continuouslyPlay: Boolean?,
    val items: kotlin.collections.List<Item1?>?
  )

  data class Item1(
    val __typename: String,
    val onListVideoItem: OnListVideoItem1?
  )

  /**
   * Unlike OnListVideoItem, this branch selects id and doc directly, not through
   * ListVideoItemNoProgress, so the shape differs.
   */
  data class OnListVideoItem1(
    val id: String,
    val doc: Doc2?
  )

  /**
   * The video's fields come from the VideoDetailsBase fragment.
   */
  data class Doc2(
    val __typename: String,
    val videoDetailsBase: VideoDetailsBase
  )

  /**
   * The streaming-ribbon branch. All of its contents live in the ListMapStreamingRibbon fragment
   * class.
   */
  data class OnListMapStreamingRibbon(
    val __typename: String,
    val listMapStreamingRibbon: ListMapStreamingRibbon
  )

  /**
   * Series-level wall counts. This is the only summary that requests seasonsBehindWall.
   */
  data class Summary(
    val episodesUnsuppressWA: Int?,
    val episodesFrontWall: Int?,
    val episodesBehindWall: Int?,
    val seasonsBehindWall: Int?
  )

  /**
   * One entry of series.seasons. tvSeasonNumber may be null, so code that orders or labels seasons
   * must handle a missing number.
   */
  data class Season(
    val id: String,
    val tvSeasonNumber: Int?,
    val summary: Summary1?,
    val episodes: kotlin.collections.List<Episode?>?,
    val seasonExtras: SeasonExtras?
  )

  /**
   * The season summary selection omits seasonsBehindWall, which is why this class exists apart
   * from Summary.
   */
  data class Summary1(
    val episodesUnsuppressWA: Int?,
    val episodesFrontWall: Int?,
    val episodesBehindWall: Int?
  )

  /**
   * A light episode record for season listings: its id, its position in the season and its primary
   * video's wall flag.
   */
  data class Episode(
    val id: String,
    val primaryVideo: PrimaryVideo?,
    val tvSeasonEpisodeNumber: Int?
  )

  /**
   * The isBehindWall flag for a single episode's video, as distinct from the series-level
   * Series.isBehindWall.
   */
  data class PrimaryVideo(
    val id: String,
    val isBehindWall: Boolean?
  )

  /**
   * Season-level lists use List1, which allows only curated-list and season-preview branches.
   */
  data class SeasonExtras(
    val lists: kotlin.collections.List<List1?>?
  )

  /**
   * Has two branches instead of the three in List. A streaming ribbon under a season is not
   * selected, so such an entry keeps only __typename.
   */
  data class List1(
    val __typename: String,
    val onListMapCuratedList: OnListMapCuratedList1?,
    val onListMapSeasonPreview: OnListMapSeasonPreview?
  )

  data class OnListMapCuratedList1(
    val doc: Doc3?
  )

  /**
   * The season curated list selects logo and slug, but no title or items, unlike the series-level
   * Doc.
   */
  data class Doc3(
    val directPlay: Boolean?,
    val continuouslyPlay: Boolean?,
    val id: String,
    val logo: String?,
    val slug: String?
  )

  data class OnListMapSeasonPreview(
    val doc: Doc4?
  )

  /**
   * The season preview doc. Its items can only be video items.
   */
  data class Doc4(
    val directPlay: Boolean?,
    val continuouslyPlay: Boolean?,
    val id: String,
    val items: kotlin.collections.List<Item2?>?
  )

  data class Item2(
    val __typename: String,
    val onListVideoItem: OnListVideoItem2?
  )

  /**
   * Matches OnListVideoItem field for field. It is a separate class because it sits under a
   * different path in the response.
   */
  data class OnListVideoItem2(
    val __typename: String,
    val listVideoItemNoProgress: ListVideoItemNoProgress
  )

  companion object {
    // The value returned by id() for this operation.
    const val OPERATION_ID: String = "bb510bf02bdd7cf25a54d4f7dcd736ad1c096d0ea2d295ab7d2b12a053046175"

    // Must equal the operation name after "query" in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "getSeries"

    // Written as ${'$'} because a bare $ in a Kotlin string starts a template. That form puts a
    // literal dollar sign in front of id in the variable declaration and the series argument.
    val OPERATION_DOCUMENT: String
      get() = "query getSeries(${'$'}id: ID!) { series(id: ${'$'}id) { id title slug description shortDescription longDescription rating isBehindWall genres images { sizes { priorityFeature16x9 noTitle16x9 primary1x1 priorityFeatureTitleLogo } } displayMetadata { callToAction episodeCount logline } latestEpisode { __typename ...EpisodeDetailsNoProgress } inPremiere seriesExtras { tuneInInfo settings { seasonDisplayOrder latestSeasonEpisodeOrder } lists { __typename ... on ListMapCuratedList { doc { id title subtitle displayTitle directPlay continuouslyPlay sponsorLogo { img text } slug programType programId items { __typename ... on ListMovieItem { __typename ...ListMovieItemNoProgress } ... on ListVideoItem { __typename ...ListVideoItemNoProgress } ... on ListEpisodeItem { __typename ...ListEpisodeItemNoProgress } ... on ListSeriesItem { __typename ...ListSeriesItemNoProgress } ... on ListTopicItem { __typename ...ListTopicItem } ... on ListSpecialItem { __typename ...ListSpecialItemNoProgress } } } } ... on ListMapSeriesPreview { doc { id title displayTitle subtitle directPlay continuouslyPlay items { __typename ... on ListVideoItem { id doc { __typename ...VideoDetailsBase } } } } } ... on ListMapStreamingRibbon { __typename ...ListMapStreamingRibbon } } } summary { episodesUnsuppressWA episodesFrontWall episodesBehindWall seasonsBehindWall } seasons { id tvSeasonNumber summary { episodesUnsuppressWA episodesFrontWall episodesBehindWall } episodes { id primaryVideo { id isBehindWall } tvSeasonEpisodeNumber } seasonExtras { lists { __typename ... on ListMapCuratedList { doc { directPlay continuouslyPlay id logo slug } } ... on ListMapSeasonPreview { doc { directPlay continuouslyPlay id items { __typename ... on ListVideoItem { __typename ...ListVideoItemNoProgress } } } } } } } } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment SponsorLogoBase on Sponsor { img: logo text: description }  fragment VideoDetailsBase on Video { id title description createdAt updatedAt availableDate expirationDate rating chapters { startTime } series { id title } episode { id title genres sponsorLogo: sponsor { img: logo text: description } displayMetadata { pubDateMsg seasonEpisode } } secondaryProgramId analyticsMediaTitle analyticsVideoCategory seriesId programId isAudioOnly isBehindWall isEmbeddable isFastFollow isHD isLongForm mrssLengthType network originalAirDate tvNtvMix clipType videoType omnitureTag publicUrl duration endCreditsStartTime images { sizes { priorityFeature16x9 video16x9 noTitle16x9 primary16x9 } } subRatings authenticationStartDate authenticationEndDate canonical displayMetadata { originalAirDateMsg detailedDesc } tvSeasonNumber tvSeasonEpisodeNumber supplierName categories genres restrictionId isClosedCaption amazonA9Genres special { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } movie { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } vdsEnabled }  fragment EpisodeDetailsNoProgress on Episode { id title seriesId shortDescription longDescription description tvSeasonNumber genres tvSeasonEpisodeNumber programType series { id title images { __typename ...ImagesPreview } } sponsorLogo: sponsor { img: logo text: description } displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } summary { episodesFrontWall } primaryVideo { __typename ...VideoDetailsBase } previewVideo { __typename ...VideoDetailsBase } clips { id } }  fragment MoviePreviewBase on Movie { id title programType description shortDescription longDescription runtime genres images { __typename ...ImagesPreview } displayMetadata { callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment MovieVideoBase on Video { id videoType isBehindWall duration endCreditsStartTime isLongForm images { sizes { boxart1188x904 } } isClosedCaption genres network originalAirDate expirationDate }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment MoviePreviewNoProgress on Movie { __typename ...MoviePreviewBase primaryVideo { __typename ...MovieVideoBase } previewVideo { __typename ...ProgramVideoPreviewBase } }  fragment ListMovieItemNoProgress on ListMovieItem { id type doc { __typename ...MoviePreviewNoProgress } }  fragment VideoPreviewBase on Video { id secondaryProgramId title videoType duration genres description endCreditsStartTime images { __typename ...ImagesPreview } displayMetadata { seasonEpisode durationSkipSecs callToAction } series { id title images { __typename ...ImagesPreview } } movie { id images { __typename ...ImagesPreview } } special { id images { __typename ...ImagesPreview } } tvSeasonNumber tvSeasonEpisodeNumber episode { id title images { __typename ...ImagesPreview } displayMetadata { seasonEpisode } sponsorLogo: sponsor { img: logo text: description } } isBehindWall isClosedCaption genres network originalAirDate expirationDate isLongForm }  fragment ListVideoItemNoProgress on ListVideoItem { id type doc { __typename ...VideoPreviewBase } }  fragment EpisodePreviewBase on Episode { id title programType tvSeasonNumber tvSeasonEpisodeNumber genres series { id title images { __typename ...ImagesPreview } } shortDescription longDescription description displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } sponsorLogo: sponsor { img: logo text: description } }  fragment EpisodePreviewNoProgress on Episode { __typename ...EpisodePreviewBase primaryVideo { __typename ...ProgramVideoPreviewBase } previewVideo { __typename ...ProgramVideoPreviewBase } }  fragment ListEpisodeItemNoProgress on ListEpisodeItem { id type doc { __typename ...EpisodePreviewNoProgress } }  fragment SeriesPreviewBase on Series { id title description shortDescription longDescription isBehindWall images { __typename ...ImagesPreview } seriesExtras { tuneInInfo } displayMetadata { episodeCount callToAction } summary { episodesFrontWall } genres network }  fragment LatestEpisodeBase on Episode { sponsorLogo: sponsor { img: logo text: description } id }  fragment LatestEpisodeVideo on Video { id isLongForm endCreditsStartTime network originalAirDate expirationDate }  fragment LatestEpisodeNoProgress on Episode { __typename ...LatestEpisodeBase primaryVideo { __typename ...LatestEpisodeVideo } }  fragment SeriesPreviewNoProgress on Series { __typename ...SeriesPreviewBase latestEpisode { __typename ...LatestEpisodeNoProgress } }  fragment ListSeriesItemNoProgress on ListSeriesItem { id type doc { __typename ...SeriesPreviewNoProgress } }  fragment TopicPreview on Topic { id title images { __typename ...ImagesPreview } displayMetadata { logline videoCount } }  fragment ListTopicItem on ListTopicItem { id type doc { __typename ...TopicPreview } }  fragment SpecialPreviewBase on Special { id title description shortDescription longDescription genres slug analyticsTitle programType images { __typename ...ImagesPreview } specialExtras { tuneInInfo } displayMetadata { videoCount callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment SpecialPreviewNoProgress on Special { __typename ...SpecialPreviewBase primaryVideo { __typename ...ProgramVideoPreviewBase } previewVideo { __typename ...ProgramVideoPreviewBase } }  fragment ListSpecialItemNoProgress on ListSpecialItem { id type doc { __typename ...SpecialPreviewNoProgress } }  fragment FeatureLink on FeatureLink { title linkImageUrl: image { url } linkCallToAction: callToAction callToActionOverrideLong buttonText external_url subheading imageSecondary { url } linkCtvImageUrl: image { url } }  fragment ListMapStreamingRibbon on ListMapStreamingRibbon { doc { __typename ... on List { id items { __typename ... on ListFeatureItem { doc { id featureType featureDetail { __typename ... on FeatureStreamingRibbon { imageUrl ribbonImageUrl: mobileImageUrl text doc { __typename ... on Screens { title slug id } } } ... on FeatureLink { __typename ...FeatureLink } } } } } } } }"
  }
}
