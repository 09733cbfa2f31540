/*
 * Describes the getSpecial GraphQL operation, which fetches one special by its id, for the Apollo
 * Kotlin runtime. The runtime takes the operation text from document(), its name from name() and
 * its id from id(). It writes the single id variable through the variables adapter and parses the
 * reply through adapter() into Data, whose special holds a typename plus the SpecialDetails
 * fragment fields. rootField() gives the runtime the same selection tree as a CompiledField. The
 * query text, the selection tree and both adapters describe one shape of data, so a change to the
 * text must be matched in the others.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetSpecialQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetSpecialQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.SpecialDetails
import com.brarelix.appsvcs.graphql.selections.GetSpecialQuerySelections
import com.brarelix.appsvcs.graphql.type.Query as GraphQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// The data classes in this file represent the data returned by the
// `getSpecial` operation.
@Suppress("ClassName", "EnumEntryName", "SpellCheckingInspection", "LocalVariableName", "RedundantExplicitType")
data class GetSpecialQuery(val id: String) : Query<GetSpecialQuery.Data> {
  /**
   * Returns the fixed hex value in OPERATION_ID; it is the same for every instance whatever id is
   * passed, so it names the operation and not a single request.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the full text sent to the server: the query followed by every fragment it uses,
   * directly or through other fragments.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns OPERATION_NAME, which must match the name after the query keyword in the document so
   * the server can pick that operation.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Hands this instance to the variables adapter, which writes the id property into the variables
   * object. The query declares $id as ID!, so a value is required, and the non-null String
   * constructor parameter ensures one is always present.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = GetSpecialQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the field-by-field Data adapter so it also reads and writes the enclosing JSON
   * object of the data field.
   */
  override fun adapter(): Adapter<GetSpecialQuery.Data> = GetSpecialQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the operation's root as a field named data of the schema's Query type, with the
   * selection tree from GetSpecialQuerySelections. The library walks this tree, for example when
   * storing a response in a normalized cache, so it must list the same fields as the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = GraphQuery.type
  ).selections(GetSpecialQuerySelections.__root).build()

  /**
   * Parsed data field of the response; special is nullable because special(id:) may come back
   * null, so callers must handle that case.
   */
  data class Data(
    val special: Special?
  ) : Query.Data

  /**
   * One special: __typename is the concrete type name the server reports. specialDetails holds the
   * SpecialDetails fragment fields, which a fragment spread puts in the same JSON object as
   * __typename rather than in a nested one.
   */
  data class Special(
    val __typename: String,
    val specialDetails: SpecialDetails
  )

  companion object {
    /**
     * Plain constant, so it can be read without building a query; id() returns it unchanged.
     */
    const val OPERATION_ID: String = "24531b889228ebe2d13d3ec2b655d729acad0eb67ca9b2cb763bf5803031794e"

    const val OPERATION_NAME: String = "getSpecial"

    /**
     * A getter rather than a const. Each ${'$'} template yields a literal dollar sign, so ${'$'}id
     * becomes $id, which a plain $id in a Kotlin string would instead treat as a template. Names
     * such as img: logo and text: description are GraphQL aliases, so the response keys, and the
     * adapters reading them, are img and text. Every spread such as ...SpecialDetails needs its
     * fragment defined later in this same string.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getSpecial(${'$'}id: ID!) { special(id: ${'$'}id) { __typename ...SpecialDetails } }  fragment SponsorLogoBase on Sponsor { img: logo text: description }  fragment SummaryPreview on VideoCountSummary { episodesFrontWall episodesUnsuppressWA episodesBehindWall }  fragment ProgramDetails on IProgram { id title description shortDescription longDescription slug genres analyticsTitle programType sponsorLogo: sponsor { __typename ...SponsorLogoBase } images { sizes { featured16x9 noTitle16x9 primary16x9 video16x9 boxart1188x904 priorityFeature16x9 priorityFeatureTitleLogo primary1x1 } } summary { __typename ...SummaryPreview } }  fragment VideoDetailsBase on Video { id title description createdAt updatedAt availableDate expirationDate rating chapters { startTime } series { id title } episode { id title genres sponsorLogo: sponsor { img: logo text: description } displayMetadata { pubDateMsg seasonEpisode } } secondaryProgramId analyticsMediaTitle analyticsVideoCategory seriesId programId isAudioOnly isBehindWall isEmbeddable isFastFollow isHD isLongForm mrssLengthType network originalAirDate tvNtvMix clipType videoType omnitureTag publicUrl duration endCreditsStartTime images { sizes { priorityFeature16x9 video16x9 noTitle16x9 primary16x9 } } subRatings authenticationStartDate authenticationEndDate canonical displayMetadata { originalAirDateMsg detailedDesc } tvSeasonNumber tvSeasonEpisodeNumber supplierName categories genres restrictionId isClosedCaption amazonA9Genres special { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } movie { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } vdsEnabled }  fragment Progress on Progress { id position runtime percentage displayMetadata { resume } }  fragment VideoDetails on Video { __typename ...VideoDetailsBase progress { __typename ...Progress } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment MoviePreviewBase on Movie { id title programType description shortDescription longDescription runtime genres images { __typename ...ImagesPreview } displayMetadata { callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment MovieVideoBase on Video { id videoType isBehindWall duration endCreditsStartTime isLongForm images { sizes { boxart1188x904 } } isClosedCaption genres network originalAirDate expirationDate }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment ProgramVideoPreview on Video { __typename ...ProgramVideoPreviewBase progress { id position runtime } }  fragment MoviePreview on Movie { __typename ...MoviePreviewBase primaryVideo { __typename ...MovieVideoBase progress { id position runtime } } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListMovieItem on ListMovieItem { id type doc { __typename ...MoviePreview } }  fragment VideoPreviewBase on Video { id secondaryProgramId title videoType duration genres description endCreditsStartTime images { __typename ...ImagesPreview } displayMetadata { seasonEpisode durationSkipSecs callToAction } series { id title images { __typename ...ImagesPreview } } movie { id images { __typename ...ImagesPreview } } special { id images { __typename ...ImagesPreview } } tvSeasonNumber tvSeasonEpisodeNumber episode { id title images { __typename ...ImagesPreview } displayMetadata { seasonEpisode } sponsorLogo: sponsor { img: logo text: description } } isBehindWall isClosedCaption genres network originalAirDate expirationDate isLongForm }  fragment VideoPreview on Video { __typename ...VideoPreviewBase progress { __typename ...Progress } }  fragment ListVideoItem on ListVideoItem { id type doc { __typename ...VideoPreview } }  fragment EpisodePreviewBase on Episode { id title programType tvSeasonNumber tvSeasonEpisodeNumber genres series { id title images { __typename ...ImagesPreview } } shortDescription longDescription description displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } sponsorLogo: sponsor { img: logo text: description } }  fragment EpisodePreview on Episode { __typename ...EpisodePreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListEpisodeItem on ListEpisodeItem { id type doc { __typename ...EpisodePreview } }  fragment SeriesPreviewBase on Series { id title description shortDescription longDescription isBehindWall images { __typename ...ImagesPreview } seriesExtras { tuneInInfo } displayMetadata { episodeCount callToAction } summary { episodesFrontWall } genres network }  fragment LatestEpisodeBase on Episode { sponsorLogo: sponsor { img: logo text: description } id }  fragment LatestEpisodeVideo on Video { id isLongForm endCreditsStartTime network originalAirDate expirationDate }  fragment LatestEpisode on Episode { __typename ...LatestEpisodeBase primaryVideo { __typename ...LatestEpisodeVideo progress { id position runtime } } }  fragment SeriesPreview on Series { __typename ...SeriesPreviewBase latestEpisode { __typename ...LatestEpisode } }  fragment ListSeriesItem on ListSeriesItem { id type doc { __typename ...SeriesPreview } }  fragment TopicPreview on Topic { id title images { __typename ...ImagesPreview } displayMetadata { logline videoCount } }  fragment ListTopicItem on ListTopicItem { id type doc { __typename ...TopicPreview } }  fragment SpecialPreviewBase on Special { id title description shortDescription longDescription genres slug analyticsTitle programType images { __typename ...ImagesPreview } specialExtras { tuneInInfo } displayMetadata { videoCount callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment SpecialPreview on Special { __typename ...SpecialPreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListSpecialItem on ListSpecialItem { id type doc { __typename ...SpecialPreview } }  fragment FeatureLink on FeatureLink { title linkImageUrl: image { url } linkCallToAction: callToAction callToActionOverrideLong buttonText external_url subheading imageSecondary { url } linkCtvImageUrl: image { url } }  fragment ListMapStreamingRibbon on ListMapStreamingRibbon { doc { __typename ... on List { id items { __typename ... on ListFeatureItem { doc { id featureType featureDetail { __typename ... on FeatureStreamingRibbon { imageUrl ribbonImageUrl: mobileImageUrl text doc { __typename ... on Screens { title slug id } } } ... on FeatureLink { __typename ...FeatureLink } } } } } } } }  fragment SpecialDetails on Special { __typename ...ProgramDetails displayMetadata { callToAction } primaryVideo { __typename ...VideoDetails } previewVideo { __typename ...VideoDetails } specialExtras { lists { __typename ... on ListMapCuratedList { doc { id displayTitle directPlay continuouslyPlay sponsorLogo { img text } slug items { __typename ... on ListMovieItem { __typename ...ListMovieItem } ... on ListVideoItem { __typename ...ListVideoItem } ... on ListEpisodeItem { __typename ...ListEpisodeItem } ... on ListSeriesItem { __typename ...ListSeriesItem } ... on ListTopicItem { __typename ...ListTopicItem } ... on ListSpecialItem { __typename ...ListSpecialItem } } } } ... on ListMapStreamingRibbon { __typename ...ListMapStreamingRibbon } } tuneInInfo } displayMetadata { videoCount } }"
  }
}
