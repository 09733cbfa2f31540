/*
 * Describes one GraphQL query that fetches a single video by its ID and the typed Kotlin objects
 * its response is read into, for the Apollo Kotlin runtime. A caller builds the query with a video
 * ID. The client then calls serializeVariables to write that ID and sends either the operation id
 * or the full document text. The reply is parsed through adapter() into Data, then Video, then
 * four optional nested objects, and each level carries the data of a named fragment. rootField
 * gives Apollo the selection tree starting at the "data" field, so it can walk the same shape that
 * the adapters read.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetVideoQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetVideoQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.EpisodeDetails
import com.brarelix.appsvcs.graphql.fragment.MovieDetails
import com.brarelix.appsvcs.graphql.fragment.SeriesDetails
import com.brarelix.appsvcs.graphql.fragment.SpecialDetails
import com.brarelix.appsvcs.graphql.fragment.VideoDetails
import com.brarelix.appsvcs.graphql.selections.GetVideoQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The query's one variable is videoId, which fills the non-null $videoId of GraphQL type ID! in
 * the document. Because this is a data class, two queries with the same videoId are equal and have
 * the same hash code.
 */
data class GetVideoQuery(
  val videoId: String
) : Query<GetVideoQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID string, which Apollo can send in place of the full document
   * text to identify this operation.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the query text together with every fragment it reaches, directly or through other
   * fragments. The server rejects a spread such as ...VideoDetails unless that fragment's
   * definition is sent in the same document.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name given after the query keyword in OPERATION_DOCUMENT.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Writes the variables object of the request.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this query to the generated variables adapter, which writes videoId. The custom
    // scalar adapters are passed along unchanged.
    GetVideoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated adapter for Data as an object adapter. Apollo uses it to read the
   * "data" object of the response and to write it back as JSON.
   */
  override fun adapter(): Adapter<Data> = GetVideoQuery_ResponseAdapter.Data.obj()

  /**
   * The schema's Query type is written with its full package name because the simple name Query
   * already refers to the Apollo interface imported above. The field is named "data" so that the
   * selections from GetVideoQuerySelections.__root sit under the same key as in the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.brarelix.appsvcs.graphql.type.Query.type
    )
    .selections(GetVideoQuerySelections.__root)
    .build()

  /**
   * Holds the top level of the response. video is null whenever the server returns null for
   * video(id:).
   */
  data class Data(
    val video: Video?
  ) : Query.Data

  /**
   * Holds the object returned by video(id:). __typename is always selected, so it is never null.
   * videoDetails is not nullable because the VideoDetails fragment applies to the Video type
   * itself and is always spread. series, movie, episode and special are separate nullable
   * sub-selections, so any of them may be missing independently of the others.
   */
  data class Video(
    val __typename: String,
    val series: Series?,
    val movie: Movie?,
    val episode: Episode?,
    val special: Special?,
    val videoDetails: VideoDetails
  )

  /**
   * Holds the series nested under the video. It keeps __typename beside the fields of the
   * SeriesDetails fragment, whose type condition is Series.
   */
  data class Series(
    val __typename: String,
    val seriesDetails: SeriesDetails
  )

  /**
   * Holds the movie nested under the video. The MovieDetails fragment brings in curated lists,
   * clips and the primary and preview videos, each of which carries its own VideoDetails.
   */
  data class Movie(
    val __typename: String,
    val movieDetails: MovieDetails
  )

  /**
   * Holds the episode nested under the video. Its data comes from the EpisodeDetails fragment,
   * which is defined on Episode.
   */
  data class Episode(
    val __typename: String,
    val episodeDetails: EpisodeDetails
  )

  /**
   * Holds the special nested under the video. Its data comes from the SpecialDetails fragment,
   * which is defined on Special.
   */
  data class Special(
    val __typename: String,
    val specialDetails: SpecialDetails
  )

  companion object {
    /**
     * This identifier must be kept in step with OPERATION_DOCUMENT. Otherwise a server that
     * resolves operations by id could run text that differs from the selections the adapters
     * expect.
     */
    const val OPERATION_ID: String =
        "a2aec9c44d8c7e6c27b835f99d2ab5a9e7fe6fdaffd7c5d9d1af836d19038cfd"

    /**
     * Inside the raw string, ${'$'} produces a literal dollar sign, because a bare $ followed by a
     * name would start a Kotlin string template. The fragment definitions are joined with spaces,
     * and every fragment spread anywhere in the text, such as VideoDetailsBase and Progress under
     * VideoDetails, is defined once here.
     */
    val OPERATION_DOCUMENT: String
      get() = """query getVideo(${'$'}videoId: ID!) { video(id: ${'$'}videoId) { __typename ...VideoDetails series { __typename ...SeriesDetails } movie { __typename ...MovieDetails } episode { __typename ...EpisodeDetails } special { __typename ...SpecialDetails } } }  fragment SponsorLogoBase on Sponsor { img: logo text: description }  fragment VideoDetailsBase on Video { id title description createdAt updatedAt availableDate expirationDate rating chapters { startTime } series { id title } episode { id title genres sponsorLogo: sponsor { img: logo text: description } displayMetadata { pubDateMsg seasonEpisode } } secondaryProgramId analyticsMediaTitle analyticsVideoCategory seriesId programId isAudioOnly isBehindWall isEmbeddable isFastFollow isHD isLongForm mrssLengthType network originalAirDate tvNtvMix clipType videoType omnitureTag publicUrl duration endCreditsStartTime images { sizes { priorityFeature16x9 video16x9 noTitle16x9 primary16x9 } } subRatings authenticationStartDate authenticationEndDate canonical displayMetadata { originalAirDateMsg detailedDesc } tvSeasonNumber tvSeasonEpisodeNumber supplierName categories genres restrictionId isClosedCaption amazonA9Genres special { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } movie { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } vdsEnabled }  fragment Progress on Progress { id position runtime percentage displayMetadata { resume } }  fragment VideoDetails on Video { __typename ...VideoDetailsBase progress { __typename ...Progress } }  fragment SummaryPreview on VideoCountSummary { episodesFrontWall episodesUnsuppressWA episodesBehindWall }  fragment ProgramDetails on IProgram { id title description shortDescription longDescription slug genres analyticsTitle programType sponsorLogo: sponsor { __typename ...SponsorLogoBase } images { sizes { featured16x9 noTitle16x9 primary16x9 video16x9 boxart1188x904 priorityFeature16x9 priorityFeatureTitleLogo primary1x1 } } summary { __typename ...SummaryPreview } }  fragment SeriesDetails on Series { __typename ...ProgramDetails seriesExtras { tuneInInfo } summary { __typename ...SummaryPreview } displayMetadata { episodeCount } }  fragment MovieDetailsBase on Movie { __typename ...ProgramDetails displayMetadata { callToAction } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment MoviePreviewBase on Movie { id title programType description shortDescription longDescription runtime genres images { __typename ...ImagesPreview } displayMetadata { callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment MovieVideoBase on Video { id videoType isBehindWall duration endCreditsStartTime isLongForm images { sizes { boxart1188x904 } } isClosedCaption genres network originalAirDate expirationDate }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment ProgramVideoPreview on Video { __typename ...ProgramVideoPreviewBase progress { id position runtime } }  fragment MoviePreview on Movie { __typename ...MoviePreviewBase primaryVideo { __typename ...MovieVideoBase progress { id position runtime } } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListMovieItem on ListMovieItem { id type doc { __typename ...MoviePreview } }  fragment VideoPreviewBase on Video { id secondaryProgramId title videoType duration genres description endCreditsStartTime images { __typename ...ImagesPreview } displayMetadata { seasonEpisode durationSkipSecs callToAction } series { id title images { __typename ...ImagesPreview } } movie { id images { __typename ...ImagesPreview } } special { id images { __typename ...ImagesPreview } } tvSeasonNumber tvSeasonEpisodeNumber episode { id title images { __typename ...ImagesPreview } displayMetadata { seasonEpisode } sponsorLogo: sponsor { img: logo text: description } } isBehindWall isClosedCaption genres network originalAirDate expirationDate isLongForm }  fragment VideoPreview on Video { __typename ...VideoPreviewBase progress { __typename ...Progress } }  fragment ListVideoItem on ListVideoItem { id type doc { __typename ...VideoPreview } }  fragment EpisodePreviewBase on Episode { id title programType tvSeasonNumber tvSeasonEpisodeNumber genres series { id title images { __typename ...ImagesPreview } } shortDescription longDescription description displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } sponsorLogo: sponsor { img: logo text: description } }  fragment EpisodePreview on Episode { __typename ...EpisodePreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListEpisodeItem on ListEpisodeItem { id type doc { __typename ...EpisodePreview } }  fragment SeriesPreviewBase on Series { id title description shortDescription longDescription isBehindWall images { __typename ...ImagesPreview } seriesExtras { tuneInInfo } displayMetadata { episodeCount callToAction } summary { episodesFrontWall } genres network }  fragment LatestEpisodeBase on Episode { sponsorLogo: sponsor { img: logo text: description } id }  fragment LatestEpisodeVideo on Video { id isLongForm endCreditsStartTime network originalAirDate expirationDate }  fragment LatestEpisode on Episode { __typename ...LatestEpisodeBase primaryVideo { __typename ...LatestEpisodeVideo progress { id position runtime } } }  fragment SeriesPreview on Series { __typename ...SeriesPreviewBase latestEpisode { __typename ...LatestEpisode } }  fragment ListSeriesItem on ListSeriesItem { id type doc { __typename ...SeriesPreview } }  fragment TopicPreview on Topic { id title images { __typename ...ImagesPreview } displayMetadata { logline videoCount } }  fragment ListTopicItem on ListTopicItem { id type doc { __typename ...TopicPreview } }  fragment SpecialPreviewBase on Special { id title description shortDescription longDescription genres slug analyticsTitle programType images { __typename ...ImagesPreview } specialExtras { tuneInInfo } displayMetadata { videoCount callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment SpecialPreview on Special { __typename ...SpecialPreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListSpecialItem on ListSpecialItem { id type doc { __typename ...SpecialPreview } }  fragment FeatureLink on FeatureLink { title linkImageUrl: image { url } linkCallToAction: callToAction callToActionOverrideLong buttonText external_url subheading imageSecondary { url } linkCtvImageUrl: image { url } }  fragment ListMapStreamingRibbon on ListMapStreamingRibbon { doc { __typename ... on List { id items { __typename ... on ListFeatureItem { doc { id featureType featureDetail { __typename ... on FeatureStreamingRibbon { imageUrl ribbonImageUrl: mobileImageUrl text doc { __typename ... on Screens { title slug id } } } ... on FeatureLink { __typename ...FeatureLink } } } } } } } }  fragment MovieDetails on Movie { __typename ...MovieDetailsBase movieExtras { lists { __typename ... on ListMapCuratedList { doc { id displayTitle slug directPlay continuouslyPlay sponsorLogo { img text } items { __typename ... on ListMovieItem { __typename ...ListMovieItem } ... on ListVideoItem { __typename ...ListVideoItem } ... on ListEpisodeItem { __typename ...ListEpisodeItem } ... on ListSeriesItem { __typename ...ListSeriesItem } ... on ListTopicItem { __typename ...ListTopicItem } ... on ListSpecialItem { __typename ...ListSpecialItem } } } } ... on ListMapStreamingRibbon { __typename ...ListMapStreamingRibbon } } tuneInInfo } clips { __typename ...VideoDetails } primaryVideo { __typename ...VideoDetails } previewVideo { __typename ...VideoDetails } }  fragment EpisodeDetails on Episode { id title seriesId shortDescription longDescription description tvSeasonNumber genres tvSeasonEpisodeNumber programType series { id title images { __typename ...ImagesPreview } } sponsorLogo: sponsor { img: logo text: description } displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } summary { episodesFrontWall } primaryVideo { __typename ...VideoDetails } previewVideo { __typename ...VideoDetails } clips { id } }  fragment SpecialDetails on Special { __typename ...ProgramDetails displayMetadata { callToAction } primaryVideo { __typename ...VideoDetails } previewVideo { __typename ...VideoDetails } specialExtras { lists { __typename ... on ListMapCuratedList { doc { id displayTitle directPlay continuouslyPlay sponsorLogo { img text } slug items { __typename ... on ListMovieItem { __typename ...ListMovieItem } ... on ListVideoItem { __typename ...ListVideoItem } ... on ListEpisodeItem { __typename ...ListEpisodeItem } ... on ListSeriesItem { __typename ...ListSeriesItem } ... on ListTopicItem { __typename ...ListTopicItem } ... on ListSpecialItem { __typename ...ListSpecialItem } } } } ... on ListMapStreamingRibbon { __typename ...ListMapStreamingRibbon } } tuneInInfo } displayMetadata { videoCount } }"""

    /**
     * This value must equal the name declared in the document, which is getVideo.
     */
    const val OPERATION_NAME: String = "getVideo"
  }
}
