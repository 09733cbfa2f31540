/*
 * Describes a GraphQL query for the Apollo Kotlin runtime that fetches one Special by a required
 * ID together with the whole SpecialDetailsNoProgress fragment tree. The only per-instance state
 * is the id variable. serializeVariables writes that variable through the variables adapter. The
 * document text or operation id identifies what to run, and adapter() turns the JSON response into
 * Data. rootField links the response's "data" object to the schema's Query type and the selection
 * set, which Apollo's normalized cache uses to read and write records.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetSpecialByIdQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetSpecialByIdQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress
import com.brarelix.appsvcs.graphql.selections.GetSpecialByIdQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Being a data class, two queries built with the same id are equal and hash the same. The id is
 * non-null here because the document declares the variable as ID!.
 */
data class GetSpecialByIdQuery(
  val id: String
) : Query<GetSpecialByIdQuery.Data> {
  /**
   * Comes from the companion, so every instance reports the same id whatever its variable value.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The returned text holds the operation plus every fragment it spreads, since GraphQL requires
   * each spread fragment to be defined in the same document.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the variables adapter, which reads this query's id property to write the $id
    // value.
    GetSpecialByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-by-field Data adapter as an object adapter, so parsing consumes the
   * response's whole JSON data object.
   */
  override fun adapter(): Adapter<Data> = GetSpecialByIdQuery_ResponseAdapter.Data.obj()

  /**
   * The schema Query type is written fully qualified because the name Query in this file already
   * refers to Apollo's imported Query interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  )
      .selections(GetSpecialByIdQuerySelections.__root)
      .build()

  /**
   * special is nullable, so callers must handle a response that carries no Special for the given
   * id.
   */
  data class Data(
    val special: Special?
  ) : Query.Data

  /**
   * The fragment's fields are held in a separate SpecialDetailsNoProgress object rather than
   * copied here, so consumers read them through that property. __typename is kept because the
   * document requests it at this level.
   */
  data class Special(
    val __typename: String,
    val specialDetailsNoProgress: SpecialDetailsNoProgress
  )

  companion object {
    /**
     * Fixed identifier returned by id() for this operation, independent of the variables.
     */
    const val OPERATION_ID: String =
        "784ec7628a75a6957d66986c3751995d23d3ae71c63c5251f0e3af63dd9e9daf"

    /**
     * The backslashes stop Kotlin from treating $id as a string template, so the literal $id
     * reaches the server. Changing any selection here also means changing the response adapter and
     * GetSpecialByIdQuerySelections, or parsing and caching will disagree with what the server
     * sends.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getSpecialById(\$id: ID!) { special(id: \$id) { __typename ...SpecialDetailsNoProgress } }  fragment SponsorLogoBase on Sponsor { img: logo text: description }  fragment SummaryPreview on VideoCountSummary { episodesFrontWall episodesUnsuppressWA episodesBehindWall }  fragment ProgramDetails on IProgram { id title description shortDescription longDescription slug genres analyticsTitle programType sponsorLogo: sponsor { __typename ...SponsorLogoBase } images { sizes { featured16x9 noTitle16x9 primary16x9 video16x9 boxart1188x904 priorityFeature16x9 priorityFeatureTitleLogo primary1x1 } } summary { __typename ...SummaryPreview } }  fragment VideoDetailsBase on Video { id title description createdAt updatedAt availableDate expirationDate rating chapters { startTime } series { id title } episode { id title genres sponsorLogo: sponsor { img: logo text: description } displayMetadata { pubDateMsg seasonEpisode } } secondaryProgramId analyticsMediaTitle analyticsVideoCategory seriesId programId isAudioOnly isBehindWall isEmbeddable isFastFollow isHD isLongForm mrssLengthType network originalAirDate tvNtvMix clipType videoType omnitureTag publicUrl duration endCreditsStartTime images { sizes { priorityFeature16x9 video16x9 noTitle16x9 primary16x9 } } subRatings authenticationStartDate authenticationEndDate canonical displayMetadata { originalAirDateMsg detailedDesc } tvSeasonNumber tvSeasonEpisodeNumber supplierName categories genres restrictionId isClosedCaption amazonA9Genres special { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } movie { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } vdsEnabled }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment MoviePreviewBase on Movie { id title programType description shortDescription longDescription runtime genres images { __typename ...ImagesPreview } displayMetadata { callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment MovieVideoBase on Video { id videoType isBehindWall duration endCreditsStartTime isLongForm images { sizes { boxart1188x904 } } isClosedCaption genres network originalAirDate expirationDate }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment MoviePreviewNoProgress on Movie { __typename ...MoviePreviewBase primaryVideo { __typename ...MovieVideoBase } previewVideo { __typename ...ProgramVideoPreviewBase } }  fragment ListMovieItemNoProgress on ListMovieItem { id type doc { __typename ...MoviePreviewNoProgress } }  fragment VideoPreviewBase on Video { id secondaryProgramId title videoType duration genres description endCreditsStartTime images { __typename ...ImagesPreview } displayMetadata { seasonEpisode durationSkipSecs callToAction } series { id title images { __typename ...ImagesPreview } } movie { id images { __typename ...ImagesPreview } } special { id images { __typename ...ImagesPreview } } tvSeasonNumber tvSeasonEpisodeNumber episode { id title images { __typename ...ImagesPreview } displayMetadata { seasonEpisode } sponsorLogo: sponsor { img: logo text: description } } isBehindWall isClosedCaption genres network originalAirDate expirationDate isLongForm }  fragment ListVideoItemNoProgress on ListVideoItem { id type doc { __typename ...VideoPreviewBase } }  fragment EpisodePreviewBase on Episode { id title programType tvSeasonNumber tvSeasonEpisodeNumber genres series { id title images { __typename ...ImagesPreview } } shortDescription longDescription description displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } sponsorLogo: sponsor { img: logo text: description } }  fragment EpisodePreviewNoProgress on Episode { __typename ...EpisodePreviewBase primaryVideo { __typename ...ProgramVideoPreviewBase } previewVideo { __typename ...ProgramVideoPreviewBase } }  fragment ListEpisodeItemNoProgress on ListEpisodeItem { id type doc { __typename ...EpisodePreviewNoProgress } }  fragment SeriesPreviewBase on Series { id title description shortDescription longDescription isBehindWall images { __typename ...ImagesPreview } seriesExtras { tuneInInfo } displayMetadata { episodeCount callToAction } summary { episodesFrontWall } genres network }  fragment LatestEpisodeBase on Episode { sponsorLogo: sponsor { img: logo text: description } id }  fragment LatestEpisodeVideo on Video { id isLongForm endCreditsStartTime network originalAirDate expirationDate }  fragment LatestEpisodeNoProgress on Episode { __typename ...LatestEpisodeBase primaryVideo { __typename ...LatestEpisodeVideo } }  fragment SeriesPreviewNoProgress on Series { __typename ...SeriesPreviewBase latestEpisode { __typename ...LatestEpisodeNoProgress } }  fragment ListSeriesItemNoProgress on ListSeriesItem { id type doc { __typename ...SeriesPreviewNoProgress } }  fragment TopicPreview on Topic { id title images { __typename ...ImagesPreview } displayMetadata { logline videoCount } }  fragment ListTopicItem on ListTopicItem { id type doc { __typename ...TopicPreview } }  fragment SpecialPreviewBase on Special { id title description shortDescription longDescription genres slug analyticsTitle programType images { __typename ...ImagesPreview } specialExtras { tuneInInfo } displayMetadata { videoCount callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment SpecialPreviewNoProgress on Special { __typename ...SpecialPreviewBase primaryVideo { __typename ...ProgramVideoPreviewBase } previewVideo { __typename ...ProgramVideoPreviewBase } }  fragment ListSpecialItemNoProgress on ListSpecialItem { id type doc { __typename ...SpecialPreviewNoProgress } }  fragment FeatureLink on FeatureLink { title linkImageUrl: image { url } linkCallToAction: callToAction callToActionOverrideLong buttonText external_url subheading imageSecondary { url } linkCtvImageUrl: image { url } }  fragment ListMapStreamingRibbon on ListMapStreamingRibbon { doc { __typename ... on List { id items { __typename ... on ListFeatureItem { doc { id featureType featureDetail { __typename ... on FeatureStreamingRibbon { imageUrl ribbonImageUrl: mobileImageUrl text doc { __typename ... on Screens { title slug id } } } ... on FeatureLink { __typename ...FeatureLink } } } } } } } }  fragment SpecialDetailsNoProgress on Special { __typename ...ProgramDetails displayMetadata { callToAction } primaryVideo { __typename ...VideoDetailsBase } previewVideo { __typename ...VideoDetailsBase } specialExtras { lists { __typename ... on ListMapCuratedList { doc { id displayTitle directPlay continuouslyPlay sponsorLogo { img text } slug items { __typename ... on ListMovieItem { __typename ...ListMovieItemNoProgress } ... on ListVideoItem { __typename ...ListVideoItemNoProgress } ... on ListEpisodeItem { __typename ...ListEpisodeItemNoProgress } ... on ListSeriesItem { __typename ...ListSeriesItemNoProgress } ... on ListTopicItem { __typename ...ListTopicItem } ... on ListSpecialItem { __typename ...ListSpecialItemNoProgress } } } } ... on ListMapStreamingRibbon { __typename ...ListMapStreamingRibbon } } tuneInInfo } displayMetadata { videoCount } }"

    /**
     * Matches the name after "query" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "getSpecialById"
  }
}
