package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetSeasonQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetSeasonQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListTopicItem
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsNoProgress
import com.brarelix.appsvcs.graphql.fragment.SummaryPreview
import com.brarelix.appsvcs.graphql.selections.GetSeasonQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * RemoveRedundantQualifierName is needed because the nested List class shadows Kotlin's List, so
 * the full kotlin.collections qualifier has to stay.
 */
@Suppress(
  "RemoveRedundantQualifierName",
  "UNUSED_PARAMETER",
)
/**
 * The id passed here becomes the required $id: ID! variable, which is why it is a non-null String.
 */
data class GetSeasonQuery(
  val id: String,
) : Query<GetSeasonQuery.Data> {
  /**
   * Apollo can send this id instead of the full document when persisted queries are on, so it has
   * to stay paired with OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the id property as the "id" variable named in the query text; renaming either side
    // breaks the request.
    GetSeasonQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetSeasonQuery_ResponseAdapter.Data.obj()

  /**
   * The root selections must match the document field for field, or normalized cache reads and
   * writes miss data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  ).selections(selections = GetSeasonQuerySelections.__root).build()

  /**
   * season is nullable because the season field in the query has no non-null guarantee; callers
   * must handle a null season.
   */
  data class Data(
    val season: Season?,
  ) : Query.Data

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
   * __typename picks which branch is filled. onListMapSeasonPreview is set only for
   * ListMapSeasonPreview and onListMapCuratedList only for ListMapCuratedList, so any other list
   * type leaves both null.
   */
  data class List(
    val __typename: String,
    val onListMapSeasonPreview: OnListMapSeasonPreview?,
    val onListMapCuratedList: OnListMapCuratedList?,
  )

  data class OnListMapSeasonPreview(
    val doc: Doc?,
  )

  data class OnListMapCuratedList(
    val doc: Doc1?,
  )

  /**
   * summaryPreview is non-null because the fragment is spread on the field's own type and always
   * applies.
   */
  data class Summary(
    val __typename: String,
    val summaryPreview: SummaryPreview,
  )

  data class Episode(
    val __typename: String,
    val episodeDetailsNoProgress: EpisodeDetailsNoProgress,
  )

  /**
   * Unlike Doc1, this carries __typename because the document selects it explicitly beside the
   * SeasonListDetailsNoProgress spread.
   */
  data class Doc(
    val __typename: String,
    val directPlay: Boolean?,
    val continuouslyPlay: Boolean?,
    val seasonListDetailsNoProgress: SeasonListDetailsNoProgress,
  )

  /**
   * Fields are listed inline rather than through a fragment, so adding one means changing both
   * this class and the document.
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
   * At most one of the six branches is non-null, chosen by __typename; an item type outside these
   * six leaves all of them null.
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

  companion object {
    // Must change whenever OPERATION_DOCUMENT changes, since it is tied to that exact text.
    const val OPERATION_ID: String =
        "65d041824fc22d54fb1ca86cff409270b838660e90cae06cbf4ef2cac0268fec"

    // ${'$'} writes a literal dollar sign so Kotlin does not treat $id as a template. Every
    // fragment spread anywhere in the text must also be defined in it, including nested ones like
    // ImagesPreview and VideoDetailsBase, or the server rejects the document. Field changes here
    // must be matched in the data classes and adapters.
    val OPERATION_DOCUMENT: String
      get() = "query getSeason(${'$'}id: ID!) { season(id: ${'$'}id) { id tvSeasonNumber seasonExtras { lists { __typename ... on ListMapSeasonPreview { doc { __typename directPlay continuouslyPlay ...SeasonListDetailsNoProgress } } ... on ListMapCuratedList { doc { slug id title displayTitle subtitle directPlay continuouslyPlay items { __typename ... on ListMovieItem { __typename ...ListMovieItemNoProgress } ... on ListVideoItem { __typename ...ListVideoItemNoProgress } ... on ListEpisodeItem { __typename ...ListEpisodeItemNoProgress } ... on ListSeriesItem { __typename ...ListSeriesItemNoProgress } ... on ListTopicItem { __typename ...ListTopicItem } ... on ListSpecialItem { __typename ...ListSpecialItemNoProgress } } } } } } summary { __typename ...SummaryPreview } episodes { __typename ...EpisodeDetailsNoProgress } } }  fragment SeasonListDetailsBase on List { id title displayTitle subtitle }  fragment SponsorLogoBase on Sponsor { img: logo text: description }  fragment VideoDetailsBase on Video { id title description createdAt updatedAt availableDate expirationDate rating chapters { startTime } series { id title } episode { id title genres sponsorLogo: sponsor { img: logo text: description } displayMetadata { pubDateMsg seasonEpisode } } secondaryProgramId analyticsMediaTitle analyticsVideoCategory seriesId programId isAudioOnly isBehindWall isEmbeddable isFastFollow isHD isLongForm mrssLengthType network originalAirDate tvNtvMix clipType videoType omnitureTag publicUrl duration endCreditsStartTime images { sizes { priorityFeature16x9 video16x9 noTitle16x9 primary16x9 } } subRatings authenticationStartDate authenticationEndDate canonical displayMetadata { originalAirDateMsg detailedDesc } tvSeasonNumber tvSeasonEpisodeNumber supplierName categories genres restrictionId isClosedCaption amazonA9Genres special { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } movie { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } vdsEnabled }  fragment SeasonListDetailsNoProgress on List { __typename ...SeasonListDetailsBase items { __typename ... on ListVideoItem { id doc { __typename ...VideoDetailsBase } } } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment MoviePreviewBase on Movie { id title programType description shortDescription longDescription runtime genres images { __typename ...ImagesPreview } displayMetadata { callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment MovieVideoBase on Video { id videoType isBehindWall duration endCreditsStartTime isLongForm images { sizes { boxart1188x904 } } isClosedCaption genres network originalAirDate expirationDate }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment MoviePreviewNoProgress on Movie { __typename ...MoviePreviewBase primaryVideo { __typename ...MovieVideoBase } previewVideo { __typename ...ProgramVideoPreviewBase } }  fragment ListMovieItemNoProgress on ListMovieItem { id type doc { __typename ...MoviePreviewNoProgress } }  fragment VideoPreviewBase on Video { id secondaryProgramId title videoType duration genres description endCreditsStartTime images { __typename ...ImagesPreview } displayMetadata { seasonEpisode durationSkipSecs callToAction } series { id title images { __typename ...ImagesPreview } } movie { id images { __typename ...ImagesPreview } } special { id images { __typename ...ImagesPreview } } tvSeasonNumber tvSeasonEpisodeNumber episode { id title images { __typename ...ImagesPreview } displayMetadata { seasonEpisode } sponsorLogo: sponsor { img: logo text: description } } isBehindWall isClosedCaption genres network originalAirDate expirationDate isLongForm }  fragment ListVideoItemNoProgress on ListVideoItem { id type doc { __typename ...VideoPreviewBase } }  fragment EpisodePreviewBase on Episode { id title programType tvSeasonNumber tvSeasonEpisodeNumber genres series { id title images { __typename ...ImagesPreview } } shortDescription longDescription description displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } sponsorLogo: sponsor { img: logo text: description } }  fragment EpisodePreviewNoProgress on Episode { __typename ...EpisodePreviewBase primaryVideo { __typename ...ProgramVideoPreviewBase } previewVideo { __typename ...ProgramVideoPreviewBase } }  fragment ListEpisodeItemNoProgress on ListEpisodeItem { id type doc { __typename ...EpisodePreviewNoProgress } }  fragment SeriesPreviewBase on Series { id title description shortDescription longDescription isBehindWall images { __typename ...ImagesPreview } seriesExtras { tuneInInfo } displayMetadata { episodeCount callToAction } summary { episodesFrontWall } genres network }  fragment LatestEpisodeBase on Episode { sponsorLogo: sponsor { img: logo text: description } id }  fragment LatestEpisodeVideo on Video { id isLongForm endCreditsStartTime network originalAirDate expirationDate }  fragment LatestEpisodeNoProgress on Episode { __typename ...LatestEpisodeBase primaryVideo { __typename ...LatestEpisodeVideo } }  fragment SeriesPreviewNoProgress on Series { __typename ...SeriesPreviewBase latestEpisode { __typename ...LatestEpisodeNoProgress } }  fragment ListSeriesItemNoProgress on ListSeriesItem { id type doc { __typename ...SeriesPreviewNoProgress } }  fragment TopicPreview on Topic { id title images { __typename ...ImagesPreview } displayMetadata { logline videoCount } }  fragment ListTopicItem on ListTopicItem { id type doc { __typename ...TopicPreview } }  fragment SpecialPreviewBase on Special { id title description shortDescription longDescription genres slug analyticsTitle programType images { __typename ...ImagesPreview } specialExtras { tuneInInfo } displayMetadata { videoCount callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment SpecialPreviewNoProgress on Special { __typename ...SpecialPreviewBase primaryVideo { __typename ...ProgramVideoPreviewBase } previewVideo { __typename ...ProgramVideoPreviewBase } }  fragment ListSpecialItemNoProgress on ListSpecialItem { id type doc { __typename ...SpecialPreviewNoProgress } }  fragment SummaryPreview on VideoCountSummary { episodesFrontWall episodesUnsuppressWA episodesBehindWall }  fragment EpisodeDetailsNoProgress on Episode { id title seriesId shortDescription longDescription description tvSeasonNumber genres tvSeasonEpisodeNumber programType series { id title images { __typename ...ImagesPreview } } sponsorLogo: sponsor { img: logo text: description } displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } summary { episodesFrontWall } primaryVideo { __typename ...VideoDetailsBase } previewVideo { __typename ...VideoDetailsBase } clips { id } }"

    // Must equal the name after "query" in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "getSeason"
  }
}
