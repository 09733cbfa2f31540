/*
 * Describes one GraphQL query that fetches a screen's items by an optional slug, with each live
 * channel's metadata and its current and next scheduled program. The Query methods return the
 * document, name and id from the companion object. Variables go out through
 * GetFastScreenQuery_VariablesAdapter, and the response comes back through
 * GetFastScreenQuery_ResponseAdapter into the nested Data classes. The upNext branch selects fewer
 * fields than nowPlaying, so it gets its own numbered copies of the shared shapes.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetFastScreenQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetFastScreenQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.FastProgram
import com.brarelix.appsvcs.graphql.selections.GetFastScreenQuerySelections
import com.brarelix.appsvcs.graphql.type.LiveChannels_Channel_Type
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Optional separates leaving screenSlug unset (the default Absent) from setting it, even to null;
 * GetFastScreenQuery_VariablesAdapter decides how each case is written.
 */
data class GetFastScreenQuery(
  public val screenSlug: Optional<String?> = Optional.Absent,
) : Query<GetFastScreenQuery.Data> {
  /**
   * id(), document() and name() all return the fixed companion constants, so every instance shares
   * them whatever its slug.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Writes only this instance's variables, that is screenSlug, never the response shape.
    GetFastScreenQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = GetFastScreenQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the "data" root against the schema's Query type and attaches the selection tree from
   * GetFastScreenQuerySelections, which mirrors the document's fields.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.brarelix.appsvcs.graphql.type.Query.type
    )
      .selections(GetFastScreenQuerySelections.__root)
      .build()
  }

  data class Data(
    public val screens: Screens?,
  ) : Query.Data

  data class Screens(
    public val screenItems: List<ScreenItem?>?,
  )

  /**
   * onLiveChannels_Channel matches the document's "... on LiveChannels_Channel" fragment; other
   * item types only select __typename.
   */
  data class ScreenItem(
    public val __typename: String,
    public val onLiveChannels_Channel: OnLiveChannels_Channel?,
  )

  data class OnLiveChannels_Channel(
    public val metadata: Metadata?,
    public val nowPlaying: NowPlaying?,
    public val upNext: UpNext?,
  )

  data class Metadata(
    public val id: String,
    public val slug: String,
    public val epgUrl: String?,
    public val logo: Logo?,
    public val source: String?,
    public val streamUrl: String?,
    public val title: String?,
    public val type: LiveChannels_Channel_Type?,
  )

  data class Logo(
    public val url: String,
  )

  /**
   * Has both schedule fragments, Linear (program) and Fast (fastProgramId), while UpNext selects
   * only Linear.
   */
  data class NowPlaying(
    public val __typename: String,
    public val description: String,
    public val episode: Episode?,
    public val rating: String,
    public val season: Season?,
    public val timeSlot: TimeSlot,
    public val title: String,
    public val onLiveChannels_ScheduleProgram_Linear: OnLiveChannels_ScheduleProgram_Linear?,
    public val onLiveChannels_ScheduleProgram_Fast: OnLiveChannels_ScheduleProgram_Fast?,
  )

  data class Episode(
    public val number: Int,
    public val title: String?,
  )

  data class Season(
    public val number: Int,
  )

  /**
   * Each end of the slot arrives twice, as an ISO string and as millisTimestamp in a Double.
   */
  data class TimeSlot(
    public val startTime: StartTime,
    public val endTime: EndTime,
    public val duration: Int,
  )

  data class StartTime(
    public val iso: String,
    public val millisTimestamp: Double,
  )

  data class EndTime(
    public val iso: String,
    public val millisTimestamp: Double,
  )

  data class OnLiveChannels_ScheduleProgram_Linear(
    public val program: Program?,
  )

  /**
   * fastProgram holds the shared FastProgram fragment selected on IProgram, reused by Program1.
   */
  data class Program(
    public val __typename: String,
    public val fastProgram: FastProgram,
  )

  data class OnLiveChannels_ScheduleProgram_Fast(
    public val fastProgramId: String?,
  )

  data class UpNext(
    public val __typename: String,
    public val description: String,
    public val episode: Episode1?,
    public val rating: String,
    public val season: Season1?,
    public val timeSlot: TimeSlot1,
    public val title: String,
    public val onLiveChannels_ScheduleProgram_Linear: OnLiveChannels_ScheduleProgram_Linear1?,
  )

  /**
   * Same shape as Episode but a separate type, so values from upNext and nowPlaying are not
   * interchangeable without copying.
   */
  data class Episode1(
    public val number: Int,
    public val title: String?,
  )

  data class Season1(
    public val number: Int,
  )

  data class TimeSlot1(
    public val startTime: StartTime1,
    public val endTime: EndTime1,
    public val duration: Int,
  )

  data class StartTime1(
    public val iso: String,
    public val millisTimestamp: Double,
  )

  data class EndTime1(
    public val iso: String,
    public val millisTimestamp: Double,
  )

  data class OnLiveChannels_ScheduleProgram_Linear1(
    public val program: Program1?,
  )

  data class Program1(
    public val __typename: String,
    public val fastProgram: FastProgram,
  )

  public companion object {
    // Returned by id(); kept as an opaque constant that must change together with
    // OPERATION_DOCUMENT.
    public const val OPERATION_ID: String = "27f3e38a6108a6c8d28ad263d2f4e5962ef6356b1a7bcdf0f5d5eeec709931d9"

    // ${'$'} puts a literal dollar sign in the text, so "$screenSlug" reaches the server instead
    // of being read as a Kotlin string template. The FastProgram fragment definition is appended
    // after the query.
    public val OPERATION_DOCUMENT: String
      get() = "query getFastScreen(${'$'}screenSlug: String) { screens(slug: ${'$'}screenSlug) { screenItems { __typename ... on LiveChannels_Channel { metadata { id slug epgUrl logo { url } source streamUrl title type } nowPlaying { __typename description episode { number title } rating season { number } timeSlot { startTime { iso millisTimestamp } endTime { iso millisTimestamp } duration } title ... on LiveChannels_ScheduleProgram_Linear { program { __typename ...FastProgram } } ... on LiveChannels_ScheduleProgram_Fast { fastProgramId } } upNext { __typename description episode { number title } rating season { number } timeSlot { startTime { iso millisTimestamp } endTime { iso millisTimestamp } duration } title ... on LiveChannels_ScheduleProgram_Linear { program { __typename ...FastProgram } } } } } } }  fragment FastProgram on IProgram { __typename id inPremiere ... on Episode { series { id title } primaryVideo { id originalAirDate } } ... on Movie { primaryVideo { id originalAirDate } } ... on Special { primaryVideo { id originalAirDate } } }"

    // Must equal the operation name declared in OPERATION_DOCUMENT, "query getFastScreen".
    public const val OPERATION_NAME: String = "getFastScreen"
  }
}
