/*
 * Fetches one movie by the pplId argument and maps its primary video into typed Kotlin objects.
 * Apollo calls serializeVariables to write pplId into the request variables and sends the document
 * or its id. It then reads the response through adapter() into Data, Movie and PrimaryVideo, while
 * rootField exposes the same selections as a compiled tree. The companion constants are shared by
 * every instance, so only pplId differs between queries.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetMovieQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetMovieQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.VideoDetails
import com.brarelix.appsvcs.graphql.selections.GetMovieQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * pplId is non-null to match the ID! variable in the document, so a query cannot be built without
 * it.
 */
data class GetMovieQuery(
  val pplId: String,
) : Query<GetMovieQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetMovieQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that the response's data is read and written as a
   * JSON object.
   */
  override fun adapter(): Adapter<Data> = GetMovieQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data", type =
      com.brarelix.appsvcs.graphql.type.Query.type
    )
        .selections(GetMovieQuerySelections.__root)
        .build()
  }

  /**
   * Both movie and primaryVideo are nullable, so a caller must handle a missing movie, or a movie
   * with no primary video, before reaching videoDetails.
   */
  data class Data(
    val movie: Movie?,
  ) : Query.Data

  data class Movie(
    val primaryVideo: PrimaryVideo?,
  )

  data class PrimaryVideo(
    val __typename: String,
    val videoDetails: VideoDetails,
  )

  companion object {
    const val OPERATION_ID: String =
        "cb2c6335e61c252ab315206319b8e9055ed3f26b3152681a73fae0a124bf786d"

    /**
     * ${'$'} puts a literal dollar sign in the string, so $pplId stays GraphQL variable syntax
     * instead of becoming a Kotlin template. The text carries every fragment the VideoDetails
     * spread reaches: VideoDetailsBase, Progress and SponsorLogoBase.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getMovie(${'$'}pplId: ID!) { movie(id: ${'$'}pplId) { primaryVideo { __typename ...VideoDetails } } }  fragment SponsorLogoBase on Sponsor { img: logo text: description }  fragment VideoDetailsBase on Video { id title description createdAt updatedAt availableDate expirationDate rating chapters { startTime } series { id title } episode { id title genres sponsorLogo: sponsor { img: logo text: description } displayMetadata { pubDateMsg seasonEpisode } } secondaryProgramId analyticsMediaTitle analyticsVideoCategory seriesId programId isAudioOnly isBehindWall isEmbeddable isFastFollow isHD isLongForm mrssLengthType network originalAirDate tvNtvMix clipType videoType omnitureTag publicUrl duration endCreditsStartTime images { sizes { priorityFeature16x9 video16x9 noTitle16x9 primary16x9 } } subRatings authenticationStartDate authenticationEndDate canonical displayMetadata { originalAirDateMsg detailedDesc } tvSeasonNumber tvSeasonEpisodeNumber supplierName categories genres restrictionId isClosedCaption amazonA9Genres special { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } movie { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } vdsEnabled }  fragment Progress on Progress { id position runtime percentage displayMetadata { resume } }  fragment VideoDetails on Video { __typename ...VideoDetailsBase progress { __typename ...Progress } }"

    const val OPERATION_NAME: String = "getMovie"
  }
}
