/*
 * Defines a GraphQL query that fetches one "special" by its ID, for use with the Apollo Kotlin
 * runtime. The runtime calls serializeVariables to write the `id` property as the `$id` variable.
 * It sends either the operation document or the operation ID, depending on how the client is set
 * up. It then parses the JSON reply through adapter() into Data, which holds a nullable Special.
 * rootField() exposes the same selection tree to Apollo's normalized cache. Everything else comes
 * from constants in the companion object, so the class holds no state beyond `id`.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetSpecialAndProgressesQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetSpecialAndProgressesQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.SpecialDetails
import com.brarelix.appsvcs.graphql.selections.GetSpecialAndProgressesQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

/**
 * Being a data class, two queries with the same `id` are equal and hash alike. Each instance
 * carries the single variable the document declares as non-null `ID!`.
 */
data class GetSpecialAndProgressesQuery(
  val id: String,
) : Query<GetSpecialAndProgressesQuery.Data> {
  /**
   * Returns the constant identifier rather than computing one. Apollo uses it where an operation
   * must be named without its full text, such as persisted queries.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the whole minified document, including every fragment that SpecialDetails pulls in
   * transitively. A fragment dropped from the string would make the server reject the request.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must match the operation name written inside the document. Otherwise the server cannot pick
   * the operation out of the document text.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * IOException can surface from the JsonWriter while the variables are being written.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes `this` so the generated adapter can read the `id` property. With `id = "abc"`, the
    // written variables object is `{"id":"abc"}`.
    GetSpecialAndProgressesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() lifts the generated Data adapter so it reads a JSON object. That object is the `data`
   * member of the response.
   */
  override fun adapter(): Adapter<Data> = GetSpecialAndProgressesQuery_ResponseAdapter.Data.obj()

  /**
   * The schema's Query type is spelled out in full because the imported Apollo `Query` interface
   * takes the short name in this file. The field named "data" is rooted at the generated `__root`
   * selections, which mirror the document text. The cache walks these selections, so changing one
   * without the other desynchronizes caching and parsing.
   */
  override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.brarelix.appsvcs.graphql.type.Query.type)
      .selections(selections = GetSpecialAndProgressesQuerySelections.__root)
      .build()

  /**
   * `special` is nullable to match the schema. A `null` in the reply, for example when no special
   * matches the ID, arrives here as `null`, and callers must handle it.
   */
  data class Data(
    val special: Special?,
  ) : Query.Data

  /**
   * The document selects `__typename` next to `...SpecialDetails`. The typename is therefore kept
   * as its own property, while every fragment field is grouped into the `specialDetails` object
   * instead of being flattened here.
   */
  data class Special(
    val __typename: String,
    val specialDetails: SpecialDetails,
  )

  /**
   * Constants are shared by all instances, so building many queries with different IDs adds no
   * copies of the large document.
   */
  companion object {
    /**
     * This is a fixed constant, not derived from OPERATION_DOCUMENT when the program runs. Editing
     * the document text does not update it, so the two have to be changed together.
     */
    const val OPERATION_ID: String = "8c06f03d654a7bb27427bb4bbd98e54b7b6c4bab8a990a256d59f39efa1f966b"

    /**
     * Compile-time constant returned by name(). It repeats the `query getSpecialAndProgresses`
     * header of the document.
     */
    const val OPERATION_NAME: String = "getSpecialAndProgresses"

    /**
     * The minified query document, including all referenced fragments.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getSpecialAndProgresses(${'$'}id: ID!) { special(id: ${'$'}id) { __typename ...SpecialDetails } }  fragment SponsorLogoBase on Sponsor { img: logo text: description }  fragment SummaryPreview on VideoCountSummary { episodesFrontWall episodesUnsuppressWA episodesBehindWall }  fragment ProgramDetails on IProgram { id title description shortDescription longDescription slug genres analyticsTitle programType sponsorLogo: sponsor { __typename ...SponsorLogoBase } images { sizes { featured16x9 noTitle16x9 primary16x9 video16x9 boxart1188x904 priorityFeature16x9 priorityFeatureTitleLogo primary1x1 } } summary { __typename ...SummaryPreview } }  fragment VideoDetailsBase on Video { id title description createdAt updatedAt availableDate expirationDate rating chapters { startTime } series { id title } episode { id title genres sponsorLogo: sponsor { img: logo text: description } displayMetadata { pubDateMsg seasonEpisode } } secondaryProgramId analyticsMediaTitle analyticsVideoCategory seriesId programId isAudioOnly isBehindWall isEmbeddable isFastFollow isHD isLongForm mrssLengthType network originalAirDate tvNtvMix clipType videoType omnitureTag publicUrl duration endCreditsStartTime images { sizes { priorityFeature16x9 video16x9 noTitle16x9 primary16x9 } } subRatings authenticationStartDate authenticationEndDate canonical displayMetadata { originalAirDateMsg detailedDesc } tvSeasonNumber tvSeasonEpisodeNumber supplierName categories genres restrictionId isClosedCaption amazonA9Genres special { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } movie { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } vdsEnabled }  fragment Progress on Progress { id position runtime percentage displayMetadata { resume } }  fragment VideoDetails on Video { __typename ...VideoDetailsBase progress { __typename ...Progress } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment MoviePreviewBase on Movie { id title programType description shortDescription longDescription runtime genres images { __typename ...ImagesPreview } displayMetadata { callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment MovieVideoBase on Video { id videoType isBehindWall duration endCreditsStartTime isLongForm images { sizes { boxart1188x904 } } isClosedCaption genres network originalAirDate expirationDate }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment ProgramVideoPreview on Video { __typename ...ProgramVideoPreviewBase progress { id position runtime } }  fragment MoviePreview on Movie { __typename ...MoviePreviewBase primaryVideo { __typename ...MovieVideoBase progress { id position runtime } } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListMovieItem on ListMovieItem { id type doc { __typename ...MoviePreview } }  fragment VideoPreviewBase on Video { id secondaryProgramId title videoType duration genres description endCreditsStartTime images { __typename ...ImagesPreview } displayMetadata { seasonEpisode durationSkipSecs callToAction } series { id title images { __typename ...ImagesPreview } } movie { id images { __typename ...ImagesPreview } } special { id images { __typename ...ImagesPreview } } tvSeasonNumber tvSeasonEpisodeNumber episode { id title images { __typename ...ImagesPreview } displayMetadata { seasonEpisode } sponsorLogo: sponsor { img: logo text: description } } isBehindWall isClosedCaption genres network originalAirDate expirationDate isLongForm }  fragment VideoPreview on Video { __typename ...VideoPreviewBase progress { __typename ...Progress } }  fragment ListVideoItem on ListVideoItem { id type doc { __typename ...VideoPreview } }  fragment EpisodePreviewBase on Episode { id title programType tvSeasonNumber tvSeasonEpisodeNumber genres series { id title images { __typename ...ImagesPreview } } shortDescription longDescription description displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } sponsorLogo: sponsor { img: logo text: description } }  fragment EpisodePreview on Episode { __typename ...EpisodePreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListEpisodeItem on ListEpisodeItem { id type doc { __typename ...EpisodePreview } }  fragment SeriesPreviewBase on Series { id title description shortDescription longDescription isBehindWall images { __typename ...ImagesPreview } seriesExtras { tuneInInfo } displayMetadata { episodeCount callToAction } summary { episodesFrontWall } genres network }  fragment LatestEpisodeBase on Episode { sponsorLogo: sponsor { img: logo text: description } id }  fragment LatestEpisodeVideo on Video { id isLongForm endCreditsStartTime network originalAirDate expirationDate }  fragment LatestEpisode on Episode { __typename ...LatestEpisodeBase primaryVideo { __typename ...LatestEpisodeVideo progress { id position runtime } } }  fragment SeriesPreview on Series { __typename ...SeriesPreviewBase latestEpisode { __typename ...LatestEpisode } }  fragment ListSeriesItem on ListSeriesItem { id type doc { __typename ...SeriesPreview } }  fragment TopicPreview on Topic { id title images { __typename ...ImagesPreview } displayMetadata { logline videoCount } }  fragment ListTopicItem on ListTopicItem { id type doc { __typename ...TopicPreview } }  fragment SpecialPreviewBase on Special { id title description shortDescription longDescription genres slug analyticsTitle programType images { __typename ...ImagesPreview } specialExtras { tuneInInfo } displayMetadata { videoCount callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment SpecialPreview on Special { __typename ...SpecialPreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListSpecialItem on ListSpecialItem { id type doc { __typename ...SpecialPreview } }  fragment FeatureLink on FeatureLink { title linkImageUrl: image { url } linkCallToAction: callToAction callToActionOverrideLong buttonText external_url subheading imageSecondary { url } linkCtvImageUrl: image { url } }  fragment ListMapStreamingRibbon on ListMapStreamingRibbon { doc { __typename ... on List { id items { __typename ... on ListFeatureItem { doc { id featureType featureDetail { __typename ... on FeatureStreamingRibbon { imageUrl ribbonImageUrl: mobileImageUrl text doc { __typename ... on Screens { title slug id } } } ... on FeatureLink { __typename ...FeatureLink } } } } } } } }  fragment SpecialDetails on Special { __typename ...ProgramDetails displayMetadata { callToAction } primaryVideo { __typename ...VideoDetails } previewVideo { __typename ...VideoDetails } specialExtras { lists { __typename ... on ListMapCuratedList { doc { id displayTitle directPlay continuouslyPlay sponsorLogo { img text } slug items { __typename ... on ListMovieItem { __typename ...ListMovieItem } ... on ListVideoItem { __typename ...ListVideoItem } ... on ListEpisodeItem { __typename ...ListEpisodeItem } ... on ListSeriesItem { __typename ...ListSeriesItem } ... on ListTopicItem { __typename ...ListTopicItem } ... on ListSpecialItem { __typename ...ListSpecialItem } } } } ... on ListMapStreamingRibbon { __typename ...ListMapStreamingRibbon } } tuneInInfo } displayMetadata { videoCount } }"
  }
}
