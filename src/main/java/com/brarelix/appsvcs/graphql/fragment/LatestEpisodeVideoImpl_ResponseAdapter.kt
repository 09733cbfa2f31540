/*
 * Converts the episode-video fragment to and from JSON through the reader and writer it is given.
 * fromJson reads the current object's fields into local variables, then builds the data class from
 * them; toJson writes each property under its JSON name in a fixed order. The name list and the
 * when branches must stay aligned, because selectName returns a position in that list and each
 * branch assumes a particular position.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LatestEpisodeVideoImpl_ResponseAdapter {
  object LatestEpisodeVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.LatestEpisodeVideo> {
    /**
     * Order matters: index 0 maps to id and index 5 to expirationDate, matching the when branches
     * in fromJson, so reordering or inserting names here shifts every branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "isLongForm", "endCreditsStartTime", "network",
        "originalAirDate", "expirationDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.LatestEpisodeVideo {
      var _id: String? = null
      var _isLongForm: Boolean? = null
      var _endCreditsStartTime: Double? = null
      var _network: String? = null
      var _originalAirDate: Double? = null
      var _expirationDate: Double? = null
      // Fields may arrive in any order; the else branch ends the loop once selectName yields an
      // index outside 0..5, and a field repeated in the response simply overwrites the earlier
      // value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isLongForm = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _endCreditsStartTime = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _network = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _originalAirDate = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _expirationDate = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id is asserted with !!, so a response lacking id throws NullPointerException here, while
      // the other five fields stay null when missing.
      return com.brarelix.appsvcs.graphql.fragment.LatestEpisodeVideo(
        id = _id!!,
        isLongForm = _isLongForm,
        endCreditsStartTime = _endCreditsStartTime,
        network = _network,
        originalAirDate = _originalAirDate,
        expirationDate = _expirationDate
      )
    }

    /**
     * Writes the same six names as RESPONSE_NAMES in the same order, and sends null optional
     * values through the nullable adapters rather than leaving those fields out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.LatestEpisodeVideo
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isLongForm")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLongForm)
      writer.name("endCreditsStartTime")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.endCreditsStartTime)
      writer.name("network")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.network)
      writer.name("originalAirDate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalAirDate)
      writer.name("expirationDate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.expirationDate)
    }
  }
}
