package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetMovieAndProgressQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetMovieAndProgressQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.MovieDetails
import com.brarelix.appsvcs.graphql.selections.GetMovieAndProgressQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The id is declared as ID! in the document, so it is non-null here and is always sent as the $id
 * variable.
 */
data class GetMovieAndProgressQuery(
  val id: String
) : Query<GetMovieAndProgressQuery.Data> {
  /**
   * This must match the operation name inside OPERATION_DOCUMENT, since the server chooses which
   * operation to run by this name.
   */
  override fun name() = "getMovieAndProgress"

  /**
   * This must stay equal to OPERATION_ID. Apollo uses the id to identify the operation, so if the
   * document text changes while this string stays the same, the id and the text no longer refer to
   * the same operation.
   */
  override fun id() = "8651e053e8b3426ad5091478c3b18bde31714891a9d66f3fc8545b68885092df"

  /**
   * This returns the full text including all fragment definitions, not just the top-level query.
   */
  override fun document() = OPERATION_DOCUMENT

  /**
   * This writes this instance's id as the $id variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetMovieAndProgressQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * This parses the response "data" object into Data through the response adapter.
   */
  override fun adapter(): Adapter<Data> = GetMovieAndProgressQuery_ResponseAdapter.Data.obj()

  /**
   * The root field describes the selections under the Query type, so the normalized cache can read
   * and write this result by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.brarelix.appsvcs.graphql.type.Query.type
  ).selections(GetMovieAndProgressQuerySelections.__root).build()

  /**
   * The movie is nullable because the server may return null, for example when no movie has the
   * given id. Callers must handle null rather than assume a result.
   */
  data class Data(
    val movie: Movie?
  ) : Query.Data

  /**
   * __typename is always requested next to the MovieDetails spread. MovieDetails is not optional
   * because the fragment's type condition is Movie, which every result of this field satisfies.
   */
  data class Movie(
    val __typename: String,
    val movieDetails: MovieDetails
  )

  companion object {
    /**
     * Keep this in step with id() and with any change to OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "8651e053e8b3426ad5091478c3b18bde31714891a9d66f3fc8545b68885092df"

    /**
     * This duplicates name() so callers can use the name without an instance. Both must change
     * together.
     */
    const val OPERATION_NAME: String = "getMovieAndProgress"

    /**
     * Every fragment spread in this text needs its definition here too, and GraphQL validation
     * rejects a document that defines a fragment it never uses. So adding or removing a spread
     * means adding or removing the matching definition. Progress is never a top-level field here;
     * it comes only through the VideoDetails fragment on clips, primaryVideo and previewVideo.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getMovieAndProgress(\$id: ID!) { movie(id: \$id) { __typename ...MovieDetails } }  fragment SponsorLogoBase on Sponsor { img: logo text: description }  fragment SummaryPreview on VideoCountSummary { episodesFrontWall episodesUnsuppressWA episodesBehindWall }  fragment ProgramDetails on IProgram { id title description shortDescription longDescription slug genres analyticsTitle programType sponsorLogo: sponsor { __typename ...SponsorLogoBase } images { sizes { featured16x9 noTitle16x9 primary16x9 video16x9 boxart1188x904 priorityFeature16x9 priorityFeatureTitleLogo primary1x1 } } summary { __typename ...SummaryPreview } }  fragment MovieDetailsBase on Movie { __typename ...ProgramDetails displayMetadata { callToAction } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment MoviePreviewBase on Movie { id title programType description shortDescription longDescription runtime genres images { __typename ...ImagesPreview } displayMetadata { callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment MovieVideoBase on Video { id videoType isBehindWall duration endCreditsStartTime isLongForm images { sizes { boxart1188x904 } } isClosedCaption genres network originalAirDate expirationDate }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment ProgramVideoPreview on Video { __typename ...ProgramVideoPreviewBase progress { id position runtime } }  fragment MoviePreview on Movie { __typename ...MoviePreviewBase primaryVideo { __typename ...MovieVideoBase progress { id position runtime } } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListMovieItem on ListMovieItem { id type doc { __typename ...MoviePreview } }  fragment VideoPreviewBase on Video { id secondaryProgramId title videoType duration genres description endCreditsStartTime images { __typename ...ImagesPreview } displayMetadata { seasonEpisode durationSkipSecs callToAction } series { id title images { __typename ...ImagesPreview } } movie { id images { __typename ...ImagesPreview } } special { id images { __typename ...ImagesPreview } } tvSeasonNumber tvSeasonEpisodeNumber episode { id title images { __typename ...ImagesPreview } displayMetadata { seasonEpisode } sponsorLogo: sponsor { img: logo text: description } } isBehindWall isClosedCaption genres network originalAirDate expirationDate isLongForm }  fragment Progress on Progress { id position runtime percentage displayMetadata { resume } }  fragment VideoPreview on Video { __typename ...VideoPreviewBase progress { __typename ...Progress } }  fragment ListVideoItem on ListVideoItem { id type doc { __typename ...VideoPreview } }  fragment EpisodePreviewBase on Episode { id title programType tvSeasonNumber tvSeasonEpisodeNumber genres series { id title images { __typename ...ImagesPreview } } shortDescription longDescription description displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } sponsorLogo: sponsor { img: logo text: description } }  fragment EpisodePreview on Episode { __typename ...EpisodePreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListEpisodeItem on ListEpisodeItem { id type doc { __typename ...EpisodePreview } }  fragment SeriesPreviewBase on Series { id title description shortDescription longDescription isBehindWall images { __typename ...ImagesPreview } seriesExtras { tuneInInfo } displayMetadata { episodeCount callToAction } summary { episodesFrontWall } genres network }  fragment LatestEpisodeBase on Episode { sponsorLogo: sponsor { img: logo text: description } id }  fragment LatestEpisodeVideo on Video { id isLongForm endCreditsStartTime network originalAirDate expirationDate }  fragment LatestEpisode on Episode { __typename ...LatestEpisodeBase primaryVideo { __typename ...LatestEpisodeVideo progress { id position runtime } } }  fragment SeriesPreview on Series { __typename ...SeriesPreviewBase latestEpisode { __typename ...LatestEpisode } }  fragment ListSeriesItem on ListSeriesItem { id type doc { __typename ...SeriesPreview } }  fragment TopicPreview on Topic { id title images { __typename ...ImagesPreview } displayMetadata { logline videoCount } }  fragment ListTopicItem on ListTopicItem { id type doc { __typename ...TopicPreview } }  fragment SpecialPreviewBase on Special { id title description shortDescription longDescription genres slug analyticsTitle programType images { __typename ...ImagesPreview } specialExtras { tuneInInfo } displayMetadata { videoCount callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment SpecialPreview on Special { __typename ...SpecialPreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListSpecialItem on ListSpecialItem { id type doc { __typename ...SpecialPreview } }  fragment FeatureLink on FeatureLink { title linkImageUrl: image { url } linkCallToAction: callToAction callToActionOverrideLong buttonText external_url subheading imageSecondary { url } linkCtvImageUrl: image { url } }  fragment ListMapStreamingRibbon on ListMapStreamingRibbon { doc { __typename ... on List { id items { __typename ... on ListFeatureItem { doc { id featureType featureDetail { __typename ... on FeatureStreamingRibbon { imageUrl ribbonImageUrl: mobileImageUrl text doc { __typename ... on Screens { title slug id } } } ... on FeatureLink { __typename ...FeatureLink } } } } } } } }  fragment VideoDetailsBase on Video { id title description createdAt updatedAt availableDate expirationDate rating chapters { startTime } series { id title } episode { id title genres sponsorLogo: sponsor { img: logo text: description } displayMetadata { pubDateMsg seasonEpisode } } secondaryProgramId analyticsMediaTitle analyticsVideoCategory seriesId programId isAudioOnly isBehindWall isEmbeddable isFastFollow isHD isLongForm mrssLengthType network originalAirDate tvNtvMix clipType videoType omnitureTag publicUrl duration endCreditsStartTime images { sizes { priorityFeature16x9 video16x9 noTitle16x9 primary16x9 } } subRatings authenticationStartDate authenticationEndDate canonical displayMetadata { originalAirDateMsg detailedDesc } tvSeasonNumber tvSeasonEpisodeNumber supplierName categories genres restrictionId isClosedCaption amazonA9Genres special { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } movie { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } vdsEnabled }  fragment VideoDetails on Video { __typename ...VideoDetailsBase progress { __typename ...Progress } }  fragment MovieDetails on Movie { __typename ...MovieDetailsBase movieExtras { lists { __typename ... on ListMapCuratedList { doc { id displayTitle slug directPlay continuouslyPlay sponsorLogo { img text } items { __typename ... on ListMovieItem { __typename ...ListMovieItem } ... on ListVideoItem { __typename ...ListVideoItem } ... on ListEpisodeItem { __typename ...ListEpisodeItem } ... on ListSeriesItem { __typename ...ListSeriesItem } ... on ListTopicItem { __typename ...ListTopicItem } ... on ListSpecialItem { __typename ...ListSpecialItem } } } } ... on ListMapStreamingRibbon { __typename ...ListMapStreamingRibbon } } tuneInInfo } clips { __typename ...VideoDetails } primaryVideo { __typename ...VideoDetails } previewVideo { __typename ...VideoDetails } }"
  }
}
