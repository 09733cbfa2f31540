/*
 * Converts the Pulse fragment between JSON and its Kotlin data class, with a nested adapter for
 * its video object. Pulse.fromJson reads fields by name and hands the video object to the Video
 * adapter, which is wrapped so that the object may also be a JSON null. toJson writes the same
 * fields in a fixed order, so the output order does not depend on the order the fields were read
 * in.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PulseImpl_ResponseAdapter {
  object Pulse : Adapter<com.brarelix.appsvcs.graphql.fragment.Pulse> {
    /**
     * selectName returns a position in this list, so the 0 and 1 branches in fromJson depend on
     * this exact order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "video",
      "position"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.Pulse {
      var _video: com.brarelix.appsvcs.graphql.fragment.Pulse.Video? = null
      var _position: Double? = null
      // Fields may arrive in any order; each match overwrites its local, so a repeated name keeps
      // the last value and an absent name leaves null.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object, and nullable() turns a JSON null into a null
          // video.
          0 -> _video = Video.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _position = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.Pulse(
        video = _video,
        position = _position
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.Pulse) {
      writer.name("video")
      Video.obj().nullable().toJson(writer, customScalarAdapters, value.video)
      writer.name("position")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.position)
    }
  }

  object Video : Adapter<com.brarelix.appsvcs.graphql.fragment.Pulse.Video> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "duration"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.Pulse.Video {
      var _id: String? = null
      var _duration: Int? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response without "id" leaves _id null and the !! throws a NullPointerException, so id is
      // required, while a missing duration just stays null.
      return com.brarelix.appsvcs.graphql.fragment.Pulse.Video(
        id = _id!!,
        duration = _duration
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.Pulse.Video) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
  }
}
