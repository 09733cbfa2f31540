/*
 * Describes a GraphQL query for the Apollo Kotlin runtime that fetches the next video for a video
 * ID, with an optional playlist slug and an optional fallback flag. serializeVariables hands the
 * constructor properties to the variables adapter. The adapter from adapter() decodes the response
 * into Data, whose nullable field holds the typename and the VideoDetails fragment. The query
 * text, name and identifier come from companion constants. It selects the same VideoDetails fields
 * as the direct-play query, but its playlistSlug is optional.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetCPlayNextVideoQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetCPlayNextVideoQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.VideoDetails
import com.brarelix.appsvcs.graphql.selections.GetCPlayNextVideoQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * playlistSlug and fallback default to Optional.Absent, which leaves them out of the variables
 * JSON instead of sending null. Wrap a value in Optional.Present to send it. videoId stays a plain
 * String because the document declares it ID!.
 */
data class GetCPlayNextVideoQuery(
  val videoId: String,
  val playlistSlug: Optional<String> = Optional.Absent,
  val fallback: Optional<Boolean> = Optional.Absent,
) : Query<GetCPlayNextVideoQuery.Data> {
  data class CPlayNextVideo(
    val __typename: String,
    val videoDetails: VideoDetails,
  )

  /**
   * cPlayNextVideo is nullable, so callers must handle a response that has no next video.
   */
  data class Data(
    val cPlayNextVideo: CPlayNextVideo?,
  ) : Query.Data

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCPlayNextVideoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetCPlayNextVideoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  )
    .selections(GetCPlayNextVideoQuerySelections.__root)
    .build()

  companion object {
    const val OPERATION_ID: String =
        "13b3ba9e56c29024b8658ec700ef17b00079ad44d0ad2af04c3342b831985edb"

    // A getter, so the string is rebuilt on each access. Each ${"$"} inserts a literal dollar
    // sign, so the server sees $videoId, $playlistSlug and $fallback. The last two are declared
    // nullable to match the Optional properties.
    val OPERATION_DOCUMENT: String
      get() =
        "query getCPlayNextVideo(${"$"}videoId: ID!, ${"$"}playlistSlug: String, ${"$"}fallback: Boolean) { cPlayNextVideo(id: ${"$"}videoId, playlistSlug: ${"$"}playlistSlug, fallback: ${"$"}fallback) { __typename ...VideoDetails } }  fragment SponsorLogoBase on Sponsor { img: logo text: description }  fragment VideoDetailsBase on Video { id title description createdAt updatedAt availableDate expirationDate rating chapters { startTime } series { id title } episode { id title genres sponsorLogo: sponsor { img: logo text: description } displayMetadata { pubDateMsg seasonEpisode } } secondaryProgramId analyticsMediaTitle analyticsVideoCategory seriesId programId isAudioOnly isBehindWall isEmbeddable isFastFollow isHD isLongForm mrssLengthType network originalAirDate tvNtvMix clipType videoType omnitureTag publicUrl duration endCreditsStartTime images { sizes { priorityFeature16x9 video16x9 noTitle16x9 primary16x9 } } subRatings authenticationStartDate authenticationEndDate canonical displayMetadata { originalAirDateMsg detailedDesc } tvSeasonNumber tvSeasonEpisodeNumber supplierName categories genres restrictionId isClosedCaption amazonA9Genres special { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } movie { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } vdsEnabled }  fragment Progress on Progress { id position runtime percentage displayMetadata { resume } }  fragment VideoDetails on Video { __typename ...VideoDetailsBase progress { __typename ...Progress } }"

    const val OPERATION_NAME: String = "getCPlayNextVideo"
  }
}
