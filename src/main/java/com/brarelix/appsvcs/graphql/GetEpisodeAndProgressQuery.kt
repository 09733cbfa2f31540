/*
 * Describes a GraphQL query that fetches one episode by its id, with the episode's full details,
 * the metadata of its primary and preview videos, and the viewer's progress, and maps the JSON
 * reply to typed Kotlin objects. The Apollo runtime calls serializeVariables to write the id
 * variable, sends the text from document() under the name from name(), and reads the reply through
 * adapter() into Data. rootField hands the runtime the selection tree rooted at the schema's Query
 * type.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetEpisodeAndProgressQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetEpisodeAndProgressQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.EpisodeDetails
import com.brarelix.appsvcs.graphql.selections.GetEpisodeAndProgressQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The constructor's id is the only variable; as a data class, two queries with equal ids are
 * equal.
 */
data class GetEpisodeAndProgressQuery(
  val id: String
) : Query<GetEpisodeAndProgressQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter reads this instance's id and writes it as the $id variable, which the
   * document declares as a non-null ID.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    GetEpisodeAndProgressQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so the reply's data object is read field by field into Data.
   */
  override fun adapter(): Adapter<Data> = GetEpisodeAndProgressQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.brarelix.appsvcs.graphql.type.Query.type).selections(GetEpisodeAndProgressQuerySelections.__root).build()

  /**
   * episode is nullable, so callers must handle a reply whose episode field is null.
   */
  data class Data(
    val episode: Episode?
  ) : Query.Data

  /**
   * __typename is selected next to the fragment spread; episodeDetails holds the EpisodeDetails
   * fields read from the same JSON object.
   */
  data class Episode(
    val __typename: String,
    val episodeDetails: EpisodeDetails
  )

  companion object {
    /**
     * Returned by id(); it identifies this operation apart from its text.
     */
    const val OPERATION_ID: String = "21383aa64625db2fa1519ba737ae8b001c91de23929a33a7e2214d65e34f1b90"

    const val OPERATION_NAME: String = "getEpisodeAndProgress"

    /**
     * The text carries every fragment it spreads, directly or nested, because the server needs all
     * of them in one request. Any selection change here must be matched in the response adapters
     * and the selections, or parsing breaks. The backslash before each $ stops Kotlin from reading
     * $id as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getEpisodeAndProgress(\$id: ID!) { episode(id: \$id) { __typename ...EpisodeDetails } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment SponsorLogoBase on Sponsor { img: logo text: description }  fragment VideoDetailsBase on Video { id title description createdAt updatedAt availableDate expirationDate rating chapters { startTime } series { id title } episode { id title genres sponsorLogo: sponsor { img: logo text: description } displayMetadata { pubDateMsg seasonEpisode } } secondaryProgramId analyticsMediaTitle analyticsVideoCategory seriesId programId isAudioOnly isBehindWall isEmbeddable isFastFollow isHD isLongForm mrssLengthType network originalAirDate tvNtvMix clipType videoType omnitureTag publicUrl duration endCreditsStartTime images { sizes { priorityFeature16x9 video16x9 noTitle16x9 primary16x9 } } subRatings authenticationStartDate authenticationEndDate canonical displayMetadata { originalAirDateMsg detailedDesc } tvSeasonNumber tvSeasonEpisodeNumber supplierName categories genres restrictionId isClosedCaption amazonA9Genres special { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } movie { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } vdsEnabled }  fragment Progress on Progress { id position runtime percentage displayMetadata { resume } }  fragment VideoDetails on Video { __typename ...VideoDetailsBase progress { __typename ...Progress } }  fragment EpisodeDetails on Episode { id title seriesId shortDescription longDescription description tvSeasonNumber genres tvSeasonEpisodeNumber programType series { id title images { __typename ...ImagesPreview } } sponsorLogo: sponsor { img: logo text: description } displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } summary { episodesFrontWall } primaryVideo { __typename ...VideoDetails } previewVideo { __typename ...VideoDetails } clips { id } }"
  }
}
