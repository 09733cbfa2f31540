/*
 * Describes a GraphQL query for the Apollo Kotlin runtime that fetches the video to play next,
 * given a video ID and a playlist slug. serializeVariables passes the instance to the variables
 * adapter, which writes the two constructor properties as the query's JSON variables. The adapter
 * from adapter() decodes the server's response into Data, whose single nullable field carries the
 * typename and the VideoDetails fragment. document(), name() and id() return companion constants,
 * so instances differ only in their variables.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetCPlayNextVideoDirectPlayQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetCPlayNextVideoDirectPlayQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.VideoDetails
import com.brarelix.appsvcs.graphql.selections.GetCPlayNextVideoDirectPlayQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both properties are non-null because the document declares videoId as ID! and playlistSlug as
 * String!. As a data class, two queries with the same variables compare equal.
 */
data class GetCPlayNextVideoDirectPlayQuery(
  val videoId: String,
  val playlistSlug: String,
) : Query<GetCPlayNextVideoDirectPlayQuery.Data> {
  data class CPlayNextVideoDirectPlay(
    val __typename: String,
    val videoDetails: VideoDetails,
  )

  /**
   * The root field is nullable, so callers must handle a Data that holds no next video.
   */
  data class Data(
    val cPlayNextVideoDirectPlay: CPlayNextVideoDirectPlay?,
  ) : Query.Data

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCPlayNextVideoDirectPlayQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetCPlayNextVideoDirectPlayQuery_ResponseAdapter.Data.obj()

  /**
   * Names the root "data", types it as the schema's Query type and attaches this query's selection
   * set, so the runtime has a field tree that matches the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  )
    .selections(GetCPlayNextVideoDirectPlayQuerySelections.__root)
    .build()

  companion object {
    const val OPERATION_ID: String =
        "1b78d3089e0124083fda6f5641a909bdff792abdbbdae75e982016a3a97103f6"

    // A getter, so the string is built on each access. Each ${"$"} inserts a literal dollar sign,
    // so the variables reach the server as $videoId and $playlistSlug. The text also carries every
    // fragment that VideoDetails depends on, because the query is not valid without them.
    val OPERATION_DOCUMENT: String
      get() =
        "query getCPlayNextVideoDirectPlay(${"$"}videoId: ID!, ${"$"}playlistSlug: String!) { cPlayNextVideoDirectPlay(id: ${"$"}videoId, playlistSlug: ${"$"}playlistSlug) { __typename ...VideoDetails } }  fragment SponsorLogoBase on Sponsor { img: logo text: description }  fragment VideoDetailsBase on Video { id title description createdAt updatedAt availableDate expirationDate rating chapters { startTime } series { id title } episode { id title genres sponsorLogo: sponsor { img: logo text: description } displayMetadata { pubDateMsg seasonEpisode } } secondaryProgramId analyticsMediaTitle analyticsVideoCategory seriesId programId isAudioOnly isBehindWall isEmbeddable isFastFollow isHD isLongForm mrssLengthType network originalAirDate tvNtvMix clipType videoType omnitureTag publicUrl duration endCreditsStartTime images { sizes { priorityFeature16x9 video16x9 noTitle16x9 primary16x9 } } subRatings authenticationStartDate authenticationEndDate canonical displayMetadata { originalAirDateMsg detailedDesc } tvSeasonNumber tvSeasonEpisodeNumber supplierName categories genres restrictionId isClosedCaption amazonA9Genres special { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } movie { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } vdsEnabled }  fragment Progress on Progress { id position runtime percentage displayMetadata { resume } }  fragment VideoDetails on Video { __typename ...VideoDetailsBase progress { __typename ...Progress } }"

    const val OPERATION_NAME: String = "getCPlayNextVideoDirectPlay"
  }
}
