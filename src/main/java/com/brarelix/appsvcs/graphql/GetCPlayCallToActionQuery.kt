/*
 * Describes one GraphQL query that takes a series id and reads the call-to-action video for that
 * series, with its full video details. The companion object holds the operation's id, text and
 * name, and the overrides hand these to the Apollo runtime. The runtime writes `seriesId` through
 * the variables adapter and parses the reply through the response adapter into the nested data
 * classes below. `rootField` gives the runtime the selection tree of the reply.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetCPlayCallToActionQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetCPlayCallToActionQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.VideoDetails
import com.brarelix.appsvcs.graphql.selections.GetCPlayCallToActionQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, two queries with the same `seriesId` are equal and share a hash code.
 */
data class GetCPlayCallToActionQuery(
  val seriesId: String,
) : Query<GetCPlayCallToActionQuery.Data> {
  /**
   * Each level from `cPlayCallToAction` down to `video` is nullable, so a null at any level ends
   * the chain.
   */
  data class Data(
    val cPlayCallToAction: CPlayCallToAction?,
  ) : Query.Data

  data class CPlayCallToAction(
    val seriesWithRunPattern: SeriesWithRunPattern?,
  )

  data class SeriesWithRunPattern(
    val video: Video?,
  )

  /**
   * `videoDetails` is not nullable because the `VideoDetails` fragment is spread on `Video`
   * itself, so every parsed video carries it alongside its `__typename`.
   */
  data class Video(
    val __typename: String,
    val videoDetails: VideoDetails,
  )

  companion object {
    /**
     * This string is returned unchanged by `id()`, so it must stay matched to
     * `OPERATION_DOCUMENT`.
     */
    const val OPERATION_ID: String = "18559b348180fa082fe38f8bb5a0bf05920539a5deb3e19e969678c21f986322"

    /**
     * The text is built again on each read. `${'$'}` puts a literal dollar sign into the text so
     * that Kotlin does not read `$seriesId` as a template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getCPlayCallToAction(${'$'}seriesId: String!) { cPlayCallToAction(id: ${'$'}seriesId) { seriesWithRunPattern { video { __typename ...VideoDetails } } } }  fragment SponsorLogoBase on Sponsor { img: logo text: description }  fragment VideoDetailsBase on Video { id title description createdAt updatedAt availableDate expirationDate rating chapters { startTime } series { id title } episode { id title genres sponsorLogo: sponsor { img: logo text: description } displayMetadata { pubDateMsg seasonEpisode } } secondaryProgramId analyticsMediaTitle analyticsVideoCategory seriesId programId isAudioOnly isBehindWall isEmbeddable isFastFollow isHD isLongForm mrssLengthType network originalAirDate tvNtvMix clipType videoType omnitureTag publicUrl duration endCreditsStartTime images { sizes { priorityFeature16x9 video16x9 noTitle16x9 primary16x9 } } subRatings authenticationStartDate authenticationEndDate canonical displayMetadata { originalAirDateMsg detailedDesc } tvSeasonNumber tvSeasonEpisodeNumber supplierName categories genres restrictionId isClosedCaption amazonA9Genres special { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } movie { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } vdsEnabled }  fragment Progress on Progress { id position runtime percentage displayMetadata { resume } }  fragment VideoDetails on Video { __typename ...VideoDetailsBase progress { __typename ...Progress } }"

    const val OPERATION_NAME: String = "getCPlayCallToAction"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's `seriesId` as the `$seriesId` variable, which the query text declares
    // as a non-null `String!`.
    GetCPlayCallToActionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * `obj()` wraps the field-by-field `Data` adapter so that it reads and writes a whole JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = GetCPlayCallToActionQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field named "data" of the schema's `Query` type, with the compiled selections below
   * it, for runtime code that walks the reply by field.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(name = "data",
      type = com.brarelix.appsvcs.graphql.type.Query.type
          ).selections(GetCPlayCallToActionQuerySelections.__root
          ).build()
  }
}
