/*
 * Defines a GraphQL query that fetches one season by id, with its season number, extra lists, a
 * summary and its episodes, plus the typed model the reply is read into. Apollo drives it through
 * the Query methods: serializeVariables writes the id variable, document and id give the operation
 * text and its identifier, and adapter reads the JSON reply into Data. The nested data classes
 * follow the selection tree from Data to Season to SeasonExtras to List to Doc or Doc1 to Item.
 * Each fragment spread becomes a field of that fragment's class, and each polymorphic node carries
 * __typename plus one nullable field per inline fragment.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetSeasonAndProgressQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetSeasonAndProgressQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.EpisodeDetails
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItem
import com.brarelix.appsvcs.graphql.fragment.ListMovieItem
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItem
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItem
import com.brarelix.appsvcs.graphql.fragment.ListTopicItem
import com.brarelix.appsvcs.graphql.fragment.ListVideoItem
import com.brarelix.appsvcs.graphql.fragment.SeasonListDetails
import com.brarelix.appsvcs.graphql.fragment.SummaryPreview
import com.brarelix.appsvcs.graphql.selections.GetSeasonAndProgressQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The single property is the query's only variable, bound to $id in the document, where it is
 * declared ID! and so required. Being a data class, two queries with the same id compare equal.
 */
@Suppress("UNUSED_EXPRESSION", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "LocalVariableName", "FunctionName", "CAST_NEVER_SUCCEEDS", "UNREACHABLE_CODE")
data class GetSeasonAndProgressQuery(
  val id: String,
) : Query<GetSeasonAndProgressQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID from the companion, so every instance reports the same
   * identifier whatever its id variable.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the full operation text, including every fragment definition it spreads.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the variables object, here only id, by handing this instance to the variables adapter
   * along with the caller's custom scalar adapters.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSeasonAndProgressQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter for Data so it reads a JSON object; the result matches the
   * Data class declared below.
   */
  override fun adapter(): Adapter<Data> = GetSeasonAndProgressQuery_ResponseAdapter.Data.obj()

  /**
   * The schema's Query type is written with its full package because the bare name Query here
   * means the imported Apollo interface. The root field is named data, and its selections come
   * from GetSeasonAndProgressQuerySelections.__root, which describe the same tree as the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  )
  .selections(selections = GetSeasonAndProgressQuerySelections.__root)
  .build()

  /**
   * season is nullable, so a reply with no matching season gives Data with season null rather than
   * an error from this class.
   */
  data class Data(
    val season: Season?,
  ) : Query.Data

  /**
   * Apart from id, every field is nullable. episodes is a list of nullable entries, so callers
   * must handle a null list as well as null items.
   */
  data class Season(
    val id: String,
    val tvSeasonNumber: Int?,
    val seasonExtras: SeasonExtras?,
    val summary: Summary?,
    val episodes: kotlin.collections.List<Episode?>?,
  )

  data class SeasonExtras(
    val lists: kotlin.collections.List<List?>?,
  )

  /**
   * Maps the two inline fragments on lists. onListMapSeasonPreview is meant for
   * ListMapSeasonPreview and onListMapCuratedList for ListMapCuratedList; both are nullable, so
   * callers branch on which one is present or on __typename.
   */
  data class List(
    val __typename: String,
    val onListMapSeasonPreview: OnListMapSeasonPreview?,
    val onListMapCuratedList: OnListMapCuratedList?,
  )

  data class OnListMapSeasonPreview(
    val doc: Doc?,
  )

  /**
   * Its playback flags are nullable scalars, but seasonListDetails is non-null because the
   * SeasonListDetails fragment is spread straight on this doc.
   */
  data class Doc(
    val __typename: String,
    val directPlay: Boolean?,
    val continuouslyPlay: Boolean?,
    val seasonListDetails: SeasonListDetails,
  )

  data class OnListMapCuratedList(
    val doc: Doc1?,
  )

  /**
   * Only id is non-null; the curated list's title fields, flags and items may all be missing.
   * items holds nullable Item entries.
   */
  data class Doc1(
    val slug: String?,
    val id: String,
    val title: String?,
    val displayTitle: String?,
    val subtitle: String?,
    val directPlay: Boolean?,
    val continuouslyPlay: Boolean?,
    val items: kotlin.collections.List<Item?>?,
  )

  /**
   * Holds six nullable wrappers, one for each inline fragment on the item types in the document,
   * from ListMovieItem to ListSpecialItem. For a ListVideoItem, say, callers would look at
   * onListVideoItem, since the other five fit other item types.
   */
  data class Item(
    val __typename: String,
    val onListMovieItem: OnListMovieItem?,
    val onListVideoItem: OnListVideoItem?,
    val onListEpisodeItem: OnListEpisodeItem?,
    val onListSeriesItem: OnListSeriesItem?,
    val onListTopicItem: OnListTopicItem?,
    val onListSpecialItem: OnListSpecialItem?,
  )

  /**
   * Each of the six item wrappers repeats __typename, selected again inside its inline fragment,
   * next to a non-null object of the matching List*Item fragment.
   */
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

  /**
   * Holds the SummaryPreview fragment, selected in the document on VideoCountSummary with three
   * episode fields.
   */
  data class Summary(
    val __typename: String,
    val summaryPreview: SummaryPreview,
  )

  /**
   * Each entry of Season.episodes carries the full EpisodeDetails fragment, which pulls in
   * VideoDetails for the primary and preview videos.
   */
  data class Episode(
    val __typename: String,
    val episodeDetails: EpisodeDetails,
  )

  /**
   * These three constants back id(), document() and name(), so every query instance shares them.
   */
  companion object {
    const val OPERATION_ID: String =
        "3d1dfb76436fedeb41dc996b3a1236c2ffa4f4944e3e8160d2169837510c9be7"

    // A getter, so the text is built on each read instead of being stored. Each ${"$"} yields a
    // literal dollar sign, so ${"$"}id reads as $id in the sent text. Fragment definitions follow
    // the query body, including nested ones such as SeasonListDetailsBase, which is spread inside
    // SeasonListDetails. Aliases such as sponsorLogo: sponsor rename fields in the reply.
    val OPERATION_DOCUMENT: String
      get() =
        "query getSeasonAndProgress(${"$"}id: ID!) { season(id: ${"$"}id) { id tvSeasonNumber seasonExtras { lists { __typename ... on ListMapSeasonPreview { doc { __typename directPlay continuouslyPlay ...SeasonListDetails } } ... on ListMapCuratedList { doc { slug id title displayTitle subtitle directPlay continuouslyPlay items { __typename ... on ListMovieItem { __typename ...ListMovieItem } ... on ListVideoItem { __typename ...ListVideoItem } ... on ListEpisodeItem { __typename ...ListEpisodeItem } ... on ListSeriesItem { __typename ...ListSeriesItem } ... on ListTopicItem { __typename ...ListTopicItem } ... on ListSpecialItem { __typename ...ListSpecialItem } } } } } } summary { __typename ...SummaryPreview } episodes { __typename ...EpisodeDetails } } }  fragment SeasonListDetailsBase on List { id title displayTitle subtitle }  fragment SponsorLogoBase on Sponsor { img: logo text: description }  fragment VideoDetailsBase on Video { id title description createdAt updatedAt availableDate expirationDate rating chapters { startTime } series { id title } episode { id title genres sponsorLogo: sponsor { img: logo text: description } displayMetadata { pubDateMsg seasonEpisode } } secondaryProgramId analyticsMediaTitle analyticsVideoCategory seriesId programId isAudioOnly isBehindWall isEmbeddable isFastFollow isHD isLongForm mrssLengthType network originalAirDate tvNtvMix clipType videoType omnitureTag publicUrl duration endCreditsStartTime images { sizes { priorityFeature16x9 video16x9 noTitle16x9 primary16x9 } } subRatings authenticationStartDate authenticationEndDate canonical displayMetadata { originalAirDateMsg detailedDesc } tvSeasonNumber tvSeasonEpisodeNumber supplierName categories genres restrictionId isClosedCaption amazonA9Genres special { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } movie { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } vdsEnabled }  fragment Progress on Progress { id position runtime percentage displayMetadata { resume } }  fragment VideoDetails on Video { __typename ...VideoDetailsBase progress { __typename ...Progress } }  fragment SeasonListDetails on List { __typename ...SeasonListDetailsBase items { __typename ... on ListVideoItem { id doc { __typename ...VideoDetails } } } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment MoviePreviewBase on Movie { id title programType description shortDescription longDescription runtime genres images { __typename ...ImagesPreview } displayMetadata { callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment MovieVideoBase on Video { id videoType isBehindWall duration endCreditsStartTime isLongForm images { sizes { boxart1188x904 } } isClosedCaption genres network originalAirDate expirationDate }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment ProgramVideoPreview on Video { __typename ...ProgramVideoPreviewBase progress { id position runtime } }  fragment MoviePreview on Movie { __typename ...MoviePreviewBase primaryVideo { __typename ...MovieVideoBase progress { id position runtime } } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListMovieItem on ListMovieItem { id type doc { __typename ...MoviePreview } }  fragment VideoPreviewBase on Video { id secondaryProgramId title videoType duration genres description endCreditsStartTime images { __typename ...ImagesPreview } displayMetadata { seasonEpisode durationSkipSecs callToAction } series { id title images { __typename ...ImagesPreview } } movie { id images { __typename ...ImagesPreview } } special { id images { __typename ...ImagesPreview } } tvSeasonNumber tvSeasonEpisodeNumber episode { id title images { __typename ...ImagesPreview } displayMetadata { seasonEpisode } sponsorLogo: sponsor { img: logo text: description } } isBehindWall isClosedCaption genres network originalAirDate expirationDate isLongForm }  fragment VideoPreview on Video { __typename ...VideoPreviewBase progress { __typename ...Progress } }  fragment ListVideoItem on ListVideoItem { id type doc { __typename ...VideoPreview } }  fragment EpisodePreviewBase on Episode { id title programType tvSeasonNumber tvSeasonEpisodeNumber genres series { id title images { __typename ...ImagesPreview } } shortDescription longDescription description displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } sponsorLogo: sponsor { img: logo text: description } }  fragment EpisodePreview on Episode { __typename ...EpisodePreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListEpisodeItem on ListEpisodeItem { id type doc { __typename ...EpisodePreview } }  fragment SeriesPreviewBase on Series { id title description shortDescription longDescription isBehindWall images { __typename ...ImagesPreview } seriesExtras { tuneInInfo } displayMetadata { episodeCount callToAction } summary { episodesFrontWall } genres network }  fragment LatestEpisodeBase on Episode { sponsorLogo: sponsor { img: logo text: description } id }  fragment LatestEpisodeVideo on Video { id isLongForm endCreditsStartTime network originalAirDate expirationDate }  fragment LatestEpisode on Episode { __typename ...LatestEpisodeBase primaryVideo { __typename ...LatestEpisodeVideo progress { id position runtime } } }  fragment SeriesPreview on Series { __typename ...SeriesPreviewBase latestEpisode { __typename ...LatestEpisode } }  fragment ListSeriesItem on ListSeriesItem { id type doc { __typename ...SeriesPreview } }  fragment TopicPreview on Topic { id title images { __typename ...ImagesPreview } displayMetadata { logline videoCount } }  fragment ListTopicItem on ListTopicItem { id type doc { __typename ...TopicPreview } }  fragment SpecialPreviewBase on Special { id title description shortDescription longDescription genres slug analyticsTitle programType images { __typename ...ImagesPreview } specialExtras { tuneInInfo } displayMetadata { videoCount callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment SpecialPreview on Special { __typename ...SpecialPreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListSpecialItem on ListSpecialItem { id type doc { __typename ...SpecialPreview } }  fragment SummaryPreview on VideoCountSummary { episodesFrontWall episodesUnsuppressWA episodesBehindWall }  fragment EpisodeDetails on Episode { id title seriesId shortDescription longDescription description tvSeasonNumber genres tvSeasonEpisodeNumber programType series { id title images { __typename ...ImagesPreview } } sponsorLogo: sponsor { img: logo text: description } displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } summary { episodesFrontWall } primaryVideo { __typename ...VideoDetails } previewVideo { __typename ...VideoDetails } clips { id } }"

    // Must equal the name after the query keyword in OPERATION_DOCUMENT, getSeasonAndProgress,
    // since name() reports it for this operation.
    const val OPERATION_NAME: String = "getSeasonAndProgress"
  }
}
