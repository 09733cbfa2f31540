/*
 * Describes one GraphQL query that looks up a single movie by id and returns a large nested set of
 * detail fields through the MovieDetailsNoProgress fragment. A caller builds the query from an id
 * and hands it to the Apollo runtime. The runtime calls serializeVariables to write that id as the
 * operation's variable, sends document() or id() to the server, and decodes the JSON reply with
 * adapter() into Data. rootField() describes the same selections as a field tree, rooted at a
 * field named "data" of the schema's Query type. The companion object holds the id, name and text,
 * which are the same for every instance.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetMovieByIdQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetMovieByIdQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress
import com.brarelix.appsvcs.graphql.selections.GetMovieByIdQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The id is a non-null String, matching the non-null ID! type of the $id variable in the document.
 * As a data class, two queries built from the same id are equal.
 */
data class GetMovieByIdQuery(
  val id: String,
) : Query<GetMovieByIdQuery.Data> {
  /**
   * Returns the companion constant, so every instance reports the same id whatever its id variable
   * holds.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The text must contain every fragment that the query spreads, directly or through other
   * fragments, because GraphQL requires each spread fragment to be defined in the same document.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing is left to the variables adapter, which receives this query and reads its id property.
   * The customScalarAdapters are passed through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    GetMovieByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data field adapter into an adapter that reads and writes the whole JSON object
   * around those fields.
   */
  override fun adapter(): Adapter<Data> = GetMovieByIdQuery_ResponseAdapter.Data.obj()

  /**
   * A new CompiledField is built on each call. The "data" name and the Query type form the root,
   * and the selections object gives the nested fields below it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  )
    .selections(GetMovieByIdQuerySelections.__root)
    .build()

  /**
   * The movie is nullable, so a lookup that finds nothing yields Data with movie == null rather
   * than failing. Callers must handle that case.
   */
  data class Data(
    /**
     * Find a movie by ID or SLUG
     */
    val movie: Movie?,
  ) : Query.Data

  /**
   * The __typename is kept alongside the fragment data because the document asks for __typename
   * wherever it spreads a fragment. The movie's own fields are reached through
   * movieDetailsNoProgress.
   */
  data class Movie(
    val __typename: String,
    val movieDetailsNoProgress: MovieDetailsNoProgress,
  )

  companion object {
    /**
     * Returned by id() and compared or sent as given; nothing in this class derives it from the
     * document.
     */
    const val OPERATION_ID: String =
        "a2f23bc13eb3e3d124c2f5efc85e284c7659990792627af6654b8d2674f23f67"

    const val OPERATION_NAME: String = "getMovieById"

    /**
     * Writing ${'$'} inserts a literal dollar sign, because a bare "$id" inside a Kotlin string
     * would be read as a template referring to a property named id. The result is that the server
     * sees "query getMovieById($id: ID!)". The fragments nest several levels deep. For example,
     * MovieDetailsNoProgress spreads MovieDetailsBase, which spreads ProgramDetails, which in turn
     * spreads SponsorLogoBase and SummaryPreview. Aliases such as img: logo and sponsorLogo:
     * sponsor rename those fields in the response, so the response adapters must read the alias
     * names. Editing a fragment here without updating those adapters leaves them out of step with
     * the JSON.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getMovieById(${'$'}id: ID!) { movie(id: ${'$'}id) { __typename ...MovieDetailsNoProgress } }  fragment SponsorLogoBase on Sponsor { img: logo text: description }  fragment SummaryPreview on VideoCountSummary { episodesFrontWall episodesUnsuppressWA episodesBehindWall }  fragment ProgramDetails on IProgram { id title description shortDescription longDescription slug genres analyticsTitle programType sponsorLogo: sponsor { __typename ...SponsorLogoBase } images { sizes { featured16x9 noTitle16x9 primary16x9 video16x9 boxart1188x904 priorityFeature16x9 priorityFeatureTitleLogo primary1x1 } } summary { __typename ...SummaryPreview } }  fragment MovieDetailsBase on Movie { __typename ...ProgramDetails displayMetadata { callToAction } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment MoviePreviewBase on Movie { id title programType description shortDescription longDescription runtime genres images { __typename ...ImagesPreview } displayMetadata { callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment MovieVideoBase on Video { id videoType isBehindWall duration endCreditsStartTime isLongForm images { sizes { boxart1188x904 } } isClosedCaption genres network originalAirDate expirationDate }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment MoviePreviewNoProgress on Movie { __typename ...MoviePreviewBase primaryVideo { __typename ...MovieVideoBase } previewVideo { __typename ...ProgramVideoPreviewBase } }  fragment ListMovieItemNoProgress on ListMovieItem { id type doc { __typename ...MoviePreviewNoProgress } }  fragment VideoPreviewBase on Video { id secondaryProgramId title videoType duration genres description endCreditsStartTime images { __typename ...ImagesPreview } displayMetadata { seasonEpisode durationSkipSecs callToAction } series { id title images { __typename ...ImagesPreview } } movie { id images { __typename ...ImagesPreview } } special { id images { __typename ...ImagesPreview } } tvSeasonNumber tvSeasonEpisodeNumber episode { id title images { __typename ...ImagesPreview } displayMetadata { seasonEpisode } sponsorLogo: sponsor { img: logo text: description } } isBehindWall isClosedCaption genres network originalAirDate expirationDate isLongForm }  fragment ListVideoItemNoProgress on ListVideoItem { id type doc { __typename ...VideoPreviewBase } }  fragment EpisodePreviewBase on Episode { id title programType tvSeasonNumber tvSeasonEpisodeNumber genres series { id title images { __typename ...ImagesPreview } } shortDescription longDescription description displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } sponsorLogo: sponsor { img: logo text: description } }  fragment EpisodePreviewNoProgress on Episode { __typename ...EpisodePreviewBase primaryVideo { __typename ...ProgramVideoPreviewBase } previewVideo { __typename ...ProgramVideoPreviewBase } }  fragment ListEpisodeItemNoProgress on ListEpisodeItem { id type doc { __typename ...EpisodePreviewNoProgress } }  fragment SeriesPreviewBase on Series { id title description shortDescription longDescription isBehindWall images { __typename ...ImagesPreview } seriesExtras { tuneInInfo } displayMetadata { episodeCount callToAction } summary { episodesFrontWall } genres network }  fragment LatestEpisodeBase on Episode { sponsorLogo: sponsor { img: logo text: description } id }  fragment LatestEpisodeVideo on Video { id isLongForm endCreditsStartTime network originalAirDate expirationDate }  fragment LatestEpisodeNoProgress on Episode { __typename ...LatestEpisodeBase primaryVideo { __typename ...LatestEpisodeVideo } }  fragment SeriesPreviewNoProgress on Series { __typename ...SeriesPreviewBase latestEpisode { __typename ...LatestEpisodeNoProgress } }  fragment ListSeriesItemNoProgress on ListSeriesItem { id type doc { __typename ...SeriesPreviewNoProgress } }  fragment TopicPreview on Topic { id title images { __typename ...ImagesPreview } displayMetadata { logline videoCount } }  fragment ListTopicItem on ListTopicItem { id type doc { __typename ...TopicPreview } }  fragment SpecialPreviewBase on Special { id title description shortDescription longDescription genres slug analyticsTitle programType images { __typename ...ImagesPreview } specialExtras { tuneInInfo } displayMetadata { videoCount callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment SpecialPreviewNoProgress on Special { __typename ...SpecialPreviewBase primaryVideo { __typename ...ProgramVideoPreviewBase } previewVideo { __typename ...ProgramVideoPreviewBase } }  fragment ListSpecialItemNoProgress on ListSpecialItem { id type doc { __typename ...SpecialPreviewNoProgress } }  fragment FeatureLink on FeatureLink { title linkImageUrl: image { url } linkCallToAction: callToAction callToActionOverrideLong buttonText external_url subheading imageSecondary { url } linkCtvImageUrl: image { url } }  fragment ListMapStreamingRibbon on ListMapStreamingRibbon { doc { __typename ... on List { id items { __typename ... on ListFeatureItem { doc { id featureType featureDetail { __typename ... on FeatureStreamingRibbon { imageUrl ribbonImageUrl: mobileImageUrl text doc { __typename ... on Screens { title slug id } } } ... on FeatureLink { __typename ...FeatureLink } } } } } } } }  fragment VideoDetailsBase on Video { id title description createdAt updatedAt availableDate expirationDate rating chapters { startTime } series { id title } episode { id title genres sponsorLogo: sponsor { img: logo text: description } displayMetadata { pubDateMsg seasonEpisode } } secondaryProgramId analyticsMediaTitle analyticsVideoCategory seriesId programId isAudioOnly isBehindWall isEmbeddable isFastFollow isHD isLongForm mrssLengthType network originalAirDate tvNtvMix clipType videoType omnitureTag publicUrl duration endCreditsStartTime images { sizes { priorityFeature16x9 video16x9 noTitle16x9 primary16x9 } } subRatings authenticationStartDate authenticationEndDate canonical displayMetadata { originalAirDateMsg detailedDesc } tvSeasonNumber tvSeasonEpisodeNumber supplierName categories genres restrictionId isClosedCaption amazonA9Genres special { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } movie { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } vdsEnabled }  fragment MovieDetailsNoProgress on Movie { __typename ...MovieDetailsBase movieExtras { lists { __typename ... on ListMapCuratedList { doc { id displayTitle slug directPlay continuouslyPlay sponsorLogo { img text } items { __typename ... on ListMovieItem { __typename ...ListMovieItemNoProgress } ... on ListVideoItem { __typename ...ListVideoItemNoProgress } ... on ListEpisodeItem { __typename ...ListEpisodeItemNoProgress } ... on ListSeriesItem { __typename ...ListSeriesItemNoProgress } ... on ListTopicItem { __typename ...ListTopicItem } ... on ListSpecialItem { __typename ...ListSpecialItemNoProgress } } } } ... on ListMapStreamingRibbon { __typename ...ListMapStreamingRibbon } } tuneInInfo } clips { __typename ...VideoDetailsBase } primaryVideo { __typename ...VideoDetailsBase } previewVideo { __typename ...VideoDetailsBase } }"
  }
}
