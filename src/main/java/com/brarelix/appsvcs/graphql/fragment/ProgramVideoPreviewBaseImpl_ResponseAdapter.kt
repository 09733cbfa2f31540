/*
 * Converts ProgramVideoPreviewBase to and from the fields of a JSON object. fromJson matches each
 * incoming name against RESPONSE_NAMES, keeps the value in a local var and builds the data class
 * once the loop ends; toJson writes the fourteen name and value pairs in a fixed order. Neither
 * method opens or closes the object, so the caller must already be inside it, which lets
 * ProgramVideoPreviewImpl_ResponseAdapter read and write these fields inside its own object. Only
 * id is required; every other field stays null when its name never appears.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveEmptyPrimaryConstructor",
  "unused",
  "RedundantVisibilityModifier",
  "RedundantExplicitType",
  "REDUNDANT_PROJECTION",
  "CanBeVal"
)
object ProgramVideoPreviewBaseImpl_ResponseAdapter {
  /**
   * Stateless apart from the fixed name list, so a single instance serves every call.
   */
  object ProgramVideoPreviewBase : Adapter<com.brarelix.appsvcs.graphql.fragment.ProgramVideoPreviewBase> {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * depend on it: reordering or inserting an entry without renumbering the branches would store
     * values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "videoType",
      "isBehindWall",
      "duration",
      "isLongForm",
      "endCreditsStartTime",
      "originalAirDate",
      "rating",
      "tvSeasonNumber",
      "tvSeasonEpisodeNumber",
      "isClosedCaption",
      "genres",
      "network"
    )

    /**
     * Fields may arrive in any order because each is matched by name; if a name occurs twice, the
     * later value overwrites the earlier one. For example {"id":"a1","duration":30} yields index 0
     * then 4, giving id "a1", duration 30 and null for the other twelve fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ProgramVideoPreviewBase {
      var _id: String? = null
      var _title: String? = null
      var _videoType: String? = null
      var _isBehindWall: Boolean? = null
      var _duration: Int? = null
      var _isLongForm: Boolean? = null
      var _endCreditsStartTime: Double? = null
      var _originalAirDate: Double? = null
      var _rating: String? = null
      var _tvSeasonNumber: Int? = null
      var _tvSeasonEpisodeNumber: Int? = null
      var _isClosedCaption: Boolean? = null
      var _genres: List<String?>? = null
      var _network: String? = null
      // Loops until selectName returns a value outside 0..13, which ends the reading of this
      // object's fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used for id alone, matching the non-null id property; all other
          // branches use nullable adapters.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _videoType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isBehindWall = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isLongForm = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _endCreditsStartTime =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> _originalAirDate =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> _rating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _tvSeasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _tvSeasonEpisodeNumber =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _isClosedCaption =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its elements may be null, so a JSON null here gives a null list
          // while ["a", null] keeps the null element.
          12 -> _genres = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          13 -> _network = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no id name was seen, _id is still null and the !! throws NullPointerException, so a
      // response lacking id fails here rather than producing a partial object.
      return com.brarelix.appsvcs.graphql.fragment.ProgramVideoPreviewBase(
        id = _id!!,
        title = _title,
        videoType = _videoType,
        isBehindWall = _isBehindWall,
        duration = _duration,
        isLongForm = _isLongForm,
        endCreditsStartTime = _endCreditsStartTime,
        originalAirDate = _originalAirDate,
        rating = _rating,
        tvSeasonNumber = _tvSeasonNumber,
        tvSeasonEpisodeNumber = _tvSeasonEpisodeNumber,
        isClosedCaption = _isClosedCaption,
        genres = _genres,
        network = _network
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.ProgramVideoPreviewBase,
    ) {
      // Every name is written even when its value is null, so the output always holds all fourteen
      // entries in RESPONSE_NAMES order.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("videoType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoType)
      writer.name("isBehindWall")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBehindWall)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("isLongForm")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLongForm)
      writer.name("endCreditsStartTime")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.endCreditsStartTime)
      writer.name("originalAirDate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalAirDate)
      writer.name("rating")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("tvSeasonNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonNumber)
      writer.name("tvSeasonEpisodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonEpisodeNumber)
      writer.name("isClosedCaption")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isClosedCaption)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.genres)
      writer.name("network")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.network)
    }
  }
}
