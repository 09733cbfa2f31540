/*
 * Describes one GraphQL query that takes a series id and returns the viewer's continue-watching
 * progress for that series, together with the video that progress refers to. The class carries the
 * one variable, and its companion object holds the operation id, the query text and the operation
 * name. The Apollo runtime reads these through the overrides. It serializes `seriesId` with the
 * variables adapter and decodes the reply into `Data` and `CPlayContinueWatchVideo` with the
 * response adapter. `rootField` exposes the compiled selection tree starting at "data".
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetCPlayContinueWatchVideoQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetCPlayContinueWatchVideoQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.ContinueWatchProgress
import com.brarelix.appsvcs.graphql.selections.GetCPlayContinueWatchVideoQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * `seriesId` is a Kotlin `String`, but the query text declares it as `ID!`, so the value is sent
 * as a JSON string under the schema's ID type.
 */
data class GetCPlayContinueWatchVideoQuery(
  val seriesId: String,
) : Query<GetCPlayContinueWatchVideoQuery.Data> {
  /**
   * `cPlayContinueWatchVideo` is null when the server returns no progress for the series. Callers
   * must handle that case before reading the fragment.
   */
  data class Data(
    val cPlayContinueWatchVideo: CPlayContinueWatchVideo?,
  ) : Query.Data

  /**
   * The `ContinueWatchProgress` fragment is spread on `Progress`, so this object is a progress
   * record. Its nested `video` carries the full `VideoDetailsWithEpisode` selection, including the
   * episode preview and its primary and preview videos.
   */
  data class CPlayContinueWatchVideo(
    val __typename: String,
    val continueWatchProgress: ContinueWatchProgress,
  )

  companion object {
    /**
     * Returned by `id()`. It identifies this exact query text, so any edit to `OPERATION_DOCUMENT`
     * needs a matching id.
     */
    const val OPERATION_ID: String = "cf7d3528112017cfa761231f521e386a413e3d8ef9b761a6bcfb4499b5329185"

    /**
     * Computed on every access. The fragments after the operation are the ones that
     * `ContinueWatchProgress` reaches, directly or through other fragments, and `${'$'}` yields a
     * literal dollar sign rather than a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getCPlayContinueWatchVideo(${'$'}seriesId: ID!) { cPlayContinueWatchVideo(id: ${'$'}seriesId) { __typename ...ContinueWatchProgress } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment EpisodePreviewBase on Episode { id title programType tvSeasonNumber tvSeasonEpisodeNumber genres series { id title images { __typename ...ImagesPreview } } shortDescription longDescription description displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } sponsorLogo: sponsor { img: logo text: description } }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment ProgramVideoPreview on Video { __typename ...ProgramVideoPreviewBase progress { id position runtime } }  fragment EpisodePreview on Episode { __typename ...EpisodePreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }  fragment Progress on Progress { id position runtime percentage displayMetadata { resume } }  fragment VideoDetailsWithEpisode on Video { id title description createdAt updatedAt availableDate expirationDate rating chapters { startTime } series { id title } episode { __typename ...EpisodePreview } progress { __typename ...Progress } secondaryProgramId analyticsMediaTitle analyticsVideoCategory seriesId programId isAudioOnly isBehindWall isEmbeddable isFastFollow isHD isLongForm mrssLengthType network originalAirDate tvNtvMix clipType videoType omnitureTag publicUrl duration endCreditsStartTime images { sizes { priorityFeature16x9 video16x9 noTitle16x9 } } subRatings authenticationStartDate authenticationEndDate canonical displayMetadata { originalAirDateMsg } tvSeasonNumber tvSeasonEpisodeNumber supplierName categories genres restrictionId isClosedCaption amazonA9Genres special { id } movie { id } vdsEnabled }  fragment ContinueWatchProgress on Progress { id position runtime percentage displayMetadata { resume } video { __typename ...VideoDetailsWithEpisode } }"

    const val OPERATION_NAME: String = "getCPlayContinueWatchVideo"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes `seriesId` as the only variable of this operation.
    GetCPlayContinueWatchVideoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * `obj()` adapts the generated `Data` reader to a JSON object. `__typename` fields in the reply
   * let fragment data be matched to its concrete type.
   */
  override fun adapter(): Adapter<Data> =
      GetCPlayContinueWatchVideoQuery_ResponseAdapter.Data.obj()

  /**
   * Names the root "data" and types it as the schema's `Query`, attaching the compiled selections
   * so the runtime can walk the reply field by field.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(name = "data",
      type = com.brarelix.appsvcs.graphql.type.Query.type
          ).selections(GetCPlayContinueWatchVideoQuerySelections.__root
          ).build()
  }
}
