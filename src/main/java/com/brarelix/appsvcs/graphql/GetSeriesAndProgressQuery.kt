/*
 * Describes one GraphQL read operation that fetches a series by id, along with its artwork, extras
 * lists, summary counts and per-season episodes, and maps the JSON reply into nested immutable
 * Kotlin classes. The query object hands Apollo the operation text, name and identifier from its
 * companion object. It writes its single id variable through the variables adapter and returns the
 * response adapter that builds Data. Each nested class mirrors one selection set in the document
 * text, so the text and these classes must change together. Polymorphic lists keep a __typename
 * plus one nullable on… property per type condition, and fragment spreads appear as properties
 * typed by shared fragment classes.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetSeriesAndProgressQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetSeriesAndProgressQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.EpisodeDetails
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItem
import com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon
import com.brarelix.appsvcs.graphql.fragment.ListMovieItem
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItem
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItem
import com.brarelix.appsvcs.graphql.fragment.ListTopicItem
import com.brarelix.appsvcs.graphql.fragment.ListVideoItem
import com.brarelix.appsvcs.graphql.fragment.VideoDetails
import com.brarelix.appsvcs.graphql.selections.GetSeriesAndProgressQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The id fills the document's required $id variable of type ID!. Because this is a data class, two
 * queries built with the same id compare equal and share a hashCode.
 */
data class GetSeriesAndProgressQuery(
  val id: String,
) : Query<GetSeriesAndProgressQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID string, which Apollo uses as this operation's identifier.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the query text plus every fragment it spreads, directly or through other fragments,
   * because a GraphQL request must define each fragment it uses.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The adapter receives this query object, so its id property supplies the value written for $id.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSeriesAndProgressQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj(false) wraps the Data adapter as an object adapter that reads the JSON without buffering
   * it first.
   */
  override fun adapter(): Adapter<Data> = GetSeriesAndProgressQuery_ResponseAdapter.Data.obj(false)

  /**
   * Gives Apollo the response tree as a root field named data, of the schema's Query type, with
   * child selections taken from GetSeriesAndProgressQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.brarelix.appsvcs.graphql.type.Query.type).selections(GetSeriesAndProgressQuerySelections.__root).build()

  /**
   * Root of the reply. series is null whenever the server returns null for series(id: $id), so
   * callers must handle that case before reading any nested field.
   */
  data class Data(
    val series: Series?,
  ) : Query.Data

  /**
   * Every property except id is nullable. Collection types are written as kotlin.collections.List
   * because the nested List class below shadows the plain name inside this query.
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
    val seasons: kotlin.collections.List<Season?>?,
  )

  /**
   * Wraps only the sizes object. A null images and a null sizes both mean there is no artwork to
   * read.
   */
  data class Images(
    val sizes: Sizes?,
  )

  /**
   * Only these four image variants are selected here, a narrower set than the ImagesPreview
   * fragment used elsewhere in the document.
   */
  data class Sizes(
    val priorityFeature16x9: String?,
    val noTitle16x9: String?,
    val primary1x1: String?,
    val priorityFeatureTitleLogo: String?,
  )

  /**
   * episodeCount arrives as a String rather than a number, so any arithmetic on it needs parsing
   * first.
   */
  data class DisplayMetadata(
    val callToAction: String?,
    val episodeCount: String?,
    val logline: String?,
  )

  /**
   * __typename is always present, and every episode field lives in the EpisodeDetails fragment
   * object rather than being copied here.
   */
  data class LatestEpisode(
    val __typename: String,
    val episodeDetails: EpisodeDetails,
  )

  /**
   * lists may be null, and so may each of its elements. A reply such as [ribbon, null] is
   * therefore valid.
   */
  data class SeriesExtras(
    val tuneInInfo: String?,
    val settings: Settings?,
    val lists: kotlin.collections.List<List?>?,
  )

  /**
   * Both ordering settings are free strings; this class does not limit their values.
   */
  data class Settings(
    val seasonDisplayOrder: String?,
    val latestSeasonEpisodeOrder: String?,
  )

  /**
   * One entry of the series-level extras lists. __typename names the concrete list type. Only an
   * on… property whose type condition matches that type is filled, and the rest stay null. A list
   * type not named here leaves all three null.
   */
  data class List(
    val __typename: String,
    val onListMapCuratedList: OnListMapCuratedList?,
    val onListMapSeriesPreview: OnListMapSeriesPreview?,
    val onListMapStreamingRibbon: OnListMapStreamingRibbon?,
  )

  /**
   * doc is nullable independently of the enclosing List, so a curated list can match and still
   * carry no document.
   */
  data class OnListMapCuratedList(
    val doc: Doc?,
  )

  /**
   * The fullest of the list document shapes: it alone selects sponsorLogo, slug, programType and
   * programId.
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
    val items: kotlin.collections.List<Item?>?,
  )

  /**
   * Both fields are aliases in the document, img for logo and text for description, so these names
   * do not match the schema field names.
   */
  data class SponsorLogo(
    val img: String?,
    val text: String?,
  )

  /**
   * Six type conditions are possible, and each wraps one list-item fragment. Check __typename or
   * test each on… property for null to find the one that applies.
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
   * __typename repeats here because the document selects it again inside the inline fragment
   * before spreading ...ListMovieItem. The same holds for the five wrappers that follow.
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
   * Kept separate from OnListMapCuratedList because its doc selects a different field set.
   */
  data class OnListMapSeriesPreview(
    val doc: Doc1?,
  )

  /**
   * Compared with Doc, this shape lacks sponsorLogo, slug, programType and programId, and its
   * items allow only one type condition.
   */
  data class Doc1(
    val id: String,
    val title: String?,
    val displayTitle: String?,
    val subtitle: String?,
    val directPlay: Boolean?,
    val continuouslyPlay: Boolean?,
    val items: kotlin.collections.List<Item1?>?,
  )

  /**
   * Only ListVideoItem is matched here. Any other item type yields onListVideoItem = null with
   * only __typename set.
   */
  data class Item1(
    val __typename: String,
    val onListVideoItem: OnListVideoItem1?,
  )

  /**
   * Unlike OnListVideoItem, this branch selects id and doc directly instead of spreading
   * ListVideoItem, so it has no __typename and needs its own class.
   */
  data class OnListVideoItem1(
    val id: String,
    val doc: Doc2?,
  )

  /**
   * Wraps the VideoDetails fragment, which adds the viewer's progress on top of the base video
   * fields.
   */
  data class Doc2(
    val __typename: String,
    val videoDetails: VideoDetails,
  )

  /**
   * The ribbon's entire content sits in the ListMapStreamingRibbon fragment object, and __typename
   * repeats for the same reason as in the item wrappers.
   */
  data class OnListMapStreamingRibbon(
    val __typename: String,
    val listMapStreamingRibbon: ListMapStreamingRibbon,
  )

  /**
   * Series-level counts. For example, a series whose seasonsBehindWall is null still reports its
   * episode counts, since each field is null independently.
   */
  data class Summary(
    val episodesUnsuppressWA: Int?,
    val episodesFrontWall: Int?,
    val episodesBehindWall: Int?,
    val seasonsBehindWall: Int?,
  )

  /**
   * tvSeasonNumber is nullable, so season order cannot be assumed from it. Both the episodes list
   * and its entries may also be null.
   */
  data class Season(
    val id: String,
    val tvSeasonNumber: Int?,
    val summary: Summary1?,
    val episodes: kotlin.collections.List<Episode?>?,
    val seasonExtras: SeasonExtras?,
  )

  /**
   * Same as Summary minus seasonsBehindWall, because the season-level summary in the document
   * selects only three counts. That difference is why this is a separate class.
   */
  data class Summary1(
    val episodesUnsuppressWA: Int?,
    val episodesFrontWall: Int?,
    val episodesBehindWall: Int?,
  )

  /**
   * Identifies an episode by id, with its number in the season and its primary video's wall flag.
   * No other episode fields are selected at this level.
   */
  data class Episode(
    val id: String,
    val primaryVideo: PrimaryVideo?,
    val tvSeasonEpisodeNumber: Int?,
  )

  data class PrimaryVideo(
    val id: String,
    val isBehindWall: Boolean?,
  )

  /**
   * The season-level counterpart of SeriesExtras, holding only lists.
   */
  data class SeasonExtras(
    val lists: kotlin.collections.List<List1?>?,
  )

  /**
   * Only two type conditions are listed at season level. A streaming ribbon or series preview
   * appearing here leaves both on… properties null.
   */
  data class List1(
    val __typename: String,
    val onListMapCuratedList: OnListMapCuratedList1?,
    val onListMapSeasonPreview: OnListMapSeasonPreview?,
  )

  data class OnListMapCuratedList1(
    val doc: Doc3?,
  )

  /**
   * This curated-list shape selects logo but has no items and no title, unlike Doc at series
   * level.
   */
  data class Doc3(
    val directPlay: Boolean?,
    val continuouslyPlay: Boolean?,
    val id: String,
    val logo: String?,
    val slug: String?,
  )

  data class OnListMapSeasonPreview(
    val doc: Doc4?,
  )

  /**
   * id is the only non-null field. items follows the same two-level nullability as the other
   * lists.
   */
  data class Doc4(
    val directPlay: Boolean?,
    val continuouslyPlay: Boolean?,
    val id: String,
    val items: kotlin.collections.List<Item2?>?,
  )

  /**
   * Only ListVideoItem is matched, so any other item type leaves onListVideoItem null.
   */
  data class Item2(
    val __typename: String,
    val onListVideoItem: OnListVideoItem2?,
  )

  /**
   * Same shape as OnListVideoItem, but a distinct type because it belongs to the season-preview
   * path. Values of the two types never compare equal.
   */
  data class OnListVideoItem2(
    val __typename: String,
    val listVideoItem: ListVideoItem,
  )

  /**
   * Holds the three values the Query overrides return.
   */
  companion object {
    // An opaque constant returned by id(). It is not derived at run time from OPERATION_DOCUMENT.
    const val OPERATION_ID: String =
        "a20da2906c158626ca6c4fcdb097bf74564ce1e33879d27bae2e5a39c405b4cf"

    // Exposed through a getter rather than as a const. Inside the text, ${'$'} inserts a literal
    // dollar sign, so $id reaches the server as a GraphQL variable instead of being read as a
    // Kotlin template.
    val OPERATION_DOCUMENT: String
      get() =
          "query getSeriesAndProgress(${'$'}id: ID!) { series(id: ${'$'}id) { id title slug description shortDescription longDescription rating isBehindWall genres images { sizes { priorityFeature16x9 noTitle16x9 primary1x1 priorityFeatureTitleLogo } } displayMetadata { callToAction episodeCount logline } latestEpisode { __typename ...EpisodeDetails } inPremiere seriesExtras { tuneInInfo settings { seasonDisplayOrder latestSeasonEpisodeOrder } lists { __typename ... on ListMapCuratedList { doc { id title subtitle displayTitle directPlay continuouslyPlay sponsorLogo { img text } slug programType programId items { __typename ... on ListMovieItem { __typename ...ListMovieItem } ... on ListVideoItem { __typename ...ListVideoItem } ... on ListEpisodeItem { __typename ...ListEpisodeItem } ... on ListSeriesItem { __typename ...ListSeriesItem } ... on ListTopicItem { __typename ...ListTopicItem } ... on ListSpecialItem { __typename ...ListSpecialItem } } } } ... on ListMapSeriesPreview { doc { id title displayTitle subtitle directPlay continuouslyPlay items { __typename ... on ListVideoItem { id doc { __typename ...VideoDetails } } } } } ... on ListMapStreamingRibbon { __typename ...ListMapStreamingRibbon } } } summary { episodesUnsuppressWA episodesFrontWall episodesBehindWall seasonsBehindWall } seasons { id tvSeasonNumber summary { episodesUnsuppressWA episodesFrontWall episodesBehindWall } episodes { id primaryVideo { id isBehindWall } tvSeasonEpisodeNumber } seasonExtras { lists { __typename ... on ListMapCuratedList { doc { directPlay continuouslyPlay id logo slug } } ... on ListMapSeasonPreview { doc { directPlay continuouslyPlay id items { __typename ... on ListVideoItem { __typename ...ListVideoItem } } } } } } } } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment SponsorLogoBase on Sponsor { img: logo text: description }  fragment VideoDetailsBase on Video { id title description createdAt updatedAt availableDate expirationDate rating chapters { startTime } series { id title } episode { id title genres sponsorLogo: sponsor { img: logo text: description } displayMetadata { pubDateMsg seasonEpisode } } secondaryProgramId analyticsMediaTitle analyticsVideoCategory seriesId programId isAudioOnly isBehindWall isEmbeddable isFastFollow isHD isLongForm mrssLengthType network originalAirDate tvNtvMix clipType videoType omnitureTag publicUrl duration endCreditsStartTime images { sizes { priorityFeature16x9 video16x9 noTitle16x9 primary16x9 } } subRatings authenticationStartDate authenticationEndDate canonical displayMetadata { originalAirDateMsg detailedDesc } tvSeasonNumber tvSeasonEpisodeNumber supplierName categories genres restrictionId isClosedCaption amazonA9Genres special { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } movie { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } vdsEnabled }  fragment Progress on Progress { id position runtime percentage displayMetadata { resume } }  fragment VideoDetails on Video { __typename ...VideoDetailsBase progress { __typename ...Progress } }  fragment EpisodeDetails on Episode { id title seriesId shortDescription longDescription description tvSeasonNumber genres tvSeasonEpisodeNumber programType series { id title images { __typename ...ImagesPreview } } sponsorLogo: sponsor { img: logo text: description } displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } summary { episodesFrontWall } primaryVideo { __typename ...VideoDetails } previewVideo { __typename ...VideoDetails } clips { id } }  fragment MoviePreviewBase on Movie { id title programType description shortDescription longDescription runtime genres images { __typename ...ImagesPreview } displayMetadata { callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment MovieVideoBase on Video { id videoType isBehindWall duration endCreditsStartTime isLongForm images { sizes { boxart1188x904 } } isClosedCaption genres network originalAirDate expirationDate }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment ProgramVideoPreview on Video { __typename ...ProgramVideoPreviewBase progress { id position runtime } }  fragment MoviePreview on Movie { __typename ...MoviePreviewBase primaryVideo { __typename ...MovieVideoBase progress { id position runtime } } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListMovieItem on ListMovieItem { id type doc { __typename ...MoviePreview } }  fragment VideoPreviewBase on Video { id secondaryProgramId title videoType duration genres description endCreditsStartTime images { __typename ...ImagesPreview } displayMetadata { seasonEpisode durationSkipSecs callToAction } series { id title images { __typename ...ImagesPreview } } movie { id images { __typename ...ImagesPreview } } special { id images { __typename ...ImagesPreview } } tvSeasonNumber tvSeasonEpisodeNumber episode { id title images { __typename ...ImagesPreview } displayMetadata { seasonEpisode } sponsorLogo: sponsor { img: logo text: description } } isBehindWall isClosedCaption genres network originalAirDate expirationDate isLongForm }  fragment VideoPreview on Video { __typename ...VideoPreviewBase progress { __typename ...Progress } }  fragment ListVideoItem on ListVideoItem { id type doc { __typename ...VideoPreview } }  fragment EpisodePreviewBase on Episode { id title programType tvSeasonNumber tvSeasonEpisodeNumber genres series { id title images { __typename ...ImagesPreview } } shortDescription longDescription description displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } sponsorLogo: sponsor { img: logo text: description } }  fragment EpisodePreview on Episode { __typename ...EpisodePreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListEpisodeItem on ListEpisodeItem { id type doc { __typename ...EpisodePreview } }  fragment SeriesPreviewBase on Series { id title description shortDescription longDescription isBehindWall images { __typename ...ImagesPreview } seriesExtras { tuneInInfo } displayMetadata { episodeCount callToAction } summary { episodesFrontWall } genres network }  fragment LatestEpisodeBase on Episode { sponsorLogo: sponsor { img: logo text: description } id }  fragment LatestEpisodeVideo on Video { id isLongForm endCreditsStartTime network originalAirDate expirationDate }  fragment LatestEpisode on Episode { __typename ...LatestEpisodeBase primaryVideo { __typename ...LatestEpisodeVideo progress { id position runtime } } }  fragment SeriesPreview on Series { __typename ...SeriesPreviewBase latestEpisode { __typename ...LatestEpisode } }  fragment ListSeriesItem on ListSeriesItem { id type doc { __typename ...SeriesPreview } }  fragment TopicPreview on Topic { id title images { __typename ...ImagesPreview } displayMetadata { logline videoCount } }  fragment ListTopicItem on ListTopicItem { id type doc { __typename ...TopicPreview } }  fragment SpecialPreviewBase on Special { id title description shortDescription longDescription genres slug analyticsTitle programType images { __typename ...ImagesPreview } specialExtras { tuneInInfo } displayMetadata { videoCount callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment SpecialPreview on Special { __typename ...SpecialPreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListSpecialItem on ListSpecialItem { id type doc { __typename ...SpecialPreview } }  fragment FeatureLink on FeatureLink { title linkImageUrl: image { url } linkCallToAction: callToAction callToActionOverrideLong buttonText external_url subheading imageSecondary { url } linkCtvImageUrl: image { url } }  fragment ListMapStreamingRibbon on ListMapStreamingRibbon { doc { __typename ... on List { id items { __typename ... on ListFeatureItem { doc { id featureType featureDetail { __typename ... on FeatureStreamingRibbon { imageUrl ribbonImageUrl: mobileImageUrl text doc { __typename ... on Screens { title slug id } } } ... on FeatureLink { __typename ...FeatureLink } } } } } } } }"

    // Matches the name after the query keyword in OPERATION_DOCUMENT, getSeriesAndProgress.
    const val OPERATION_NAME: String = "getSeriesAndProgress"
  }
}
