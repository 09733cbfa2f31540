/*
 * Converts the JSON response of the batch progress query into PulseRetrieveBatchProgressQuery.Data
 * and back. Data reads the one top-level field and passes each array element to
 * PulseRetrieveBatchProgress. Both readers follow the same pattern: selectName maps a JSON name to
 * its index in RESPONSE_NAMES, the matching branch decodes the value, and any other result ends
 * the loop.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.PulseRetrieveBatchProgressQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PulseRetrieveBatchProgressQuery_ResponseAdapter {
  object Data : Adapter<PulseRetrieveBatchProgressQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PulseRetrieveBatchProgressQuery.Data {
      var _pulseRetrieveBatchProgress: List<PulseRetrieveBatchProgressQuery.PulseRetrieveBatchProgress?>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the inside out: obj() opens and closes each JSON object around
          // PulseRetrieveBatchProgress.fromJson, nullable() allows a null element, list() reads
          // the array, and the outer nullable() allows the whole field to be null. For example,
          // [null, {...}] yields a two-item list whose first entry is null.
          0 -> _pulseRetrieveBatchProgress = PulseRetrieveBatchProgress.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the field never appears, the result holds null, not an empty list.
      return PulseRetrieveBatchProgressQuery.Data(
        pulseRetrieveBatchProgress = _pulseRetrieveBatchProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PulseRetrieveBatchProgressQuery.Data) {
      writer.name("pulseRetrieveBatchProgress")
      // Uses the same adapter chain as fromJson, so writing and reading agree on the nesting and
      // on where nulls are allowed.
      PulseRetrieveBatchProgress.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.pulseRetrieveBatchProgress)
    }

    val RESPONSE_NAMES = listOf("pulseRetrieveBatchProgress")
  }

  object PulseRetrieveBatchProgress : Adapter<PulseRetrieveBatchProgressQuery.PulseRetrieveBatchProgress> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PulseRetrieveBatchProgressQuery.PulseRetrieveBatchProgress {
      var _typename: String? = null
      var id: String? = null
      var position: Double? = null
      var runtime: Double? = null
      var video_id: String? = null
      loop@while (true) {
        // The branch numbers follow the order of RESPONSE_NAMES, so reordering that list without
        // renumbering the branches would put values in the wrong variables.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> position = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> runtime = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> video_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // __typename and id are required, and if either is missing the !! throws a
      // NullPointerException. position, runtime and video_id stay null when absent, so
      // {"__typename":"X","id":"7","runtime":90.0} yields a null position and a runtime of 90.0.
      return PulseRetrieveBatchProgressQuery.PulseRetrieveBatchProgress(
        __typename = _typename!!,
        id = id!!,
        position = position,
        runtime = runtime,
        video_id = video_id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PulseRetrieveBatchProgressQuery.PulseRetrieveBatchProgress) {
      // There is no beginObject call here because the obj() wrapper supplies the braces. Every
      // field is written, nulls included.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("position")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.position)

      writer.name("runtime")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.runtime)

      writer.name("video_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.video_id)
    }

    val RESPONSE_NAMES = listOf("__typename", "id", "position", "runtime", "video_id")
  }
}
