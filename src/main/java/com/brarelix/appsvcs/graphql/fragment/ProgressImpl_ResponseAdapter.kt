/*
 * Turns the Progress fragment's JSON into a Progress object and back. The outer adapter reads id
 * and three optional Doubles directly and passes displayMetadata to the DisplayMetadata adapter,
 * which reads only the nullable resume string. Unlike the other fragments here, neither level
 * reads __typename.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProgressImpl_ResponseAdapter {
  object Progress : Adapter<com.brarelix.appsvcs.graphql.fragment.Progress> {
    /**
     * Index order maps to the when branches 0 to 4 below; a key outside this list sets no field.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "position", "runtime", "percentage", "displayMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.Progress {
      var id: String? = null
      var position: Double? = null
      var runtime: Double? = null
      var percentage: Double? = null
      var displayMetadata: com.brarelix.appsvcs.graphql.fragment.Progress.DisplayMetadata? = null
      // Example: {"percentage":0.5,"id":"p"} sets percentage to 0.5 and id to "p", and leaves
      // position, runtime and displayMetadata null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> position = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> runtime = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> percentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // nullable() maps a JSON null to null; any other value is read as an object by
          // DisplayMetadata.
          4 -> displayMetadata = DisplayMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is the only required field; without it, !! throws NullPointerException.
      return com.brarelix.appsvcs.graphql.fragment.Progress(
        id = id!!,
        position = position,
        runtime = runtime,
        percentage = percentage,
        displayMetadata = displayMetadata
      )
    }

    /**
     * Writes every key, even when its value is null, into an object the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.Progress) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("position")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("runtime")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.runtime)
      writer.name("percentage")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentage)
      writer.name("displayMetadata")
      DisplayMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.displayMetadata)
    }
  }

  object DisplayMetadata : Adapter<com.brarelix.appsvcs.graphql.fragment.Progress.DisplayMetadata> {
    /**
     * The list has a single entry, so only branch 0 exists in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("resume")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.Progress.DisplayMetadata {
      var resume: String? = null
      // resume stays null when the key is absent or holds JSON null, because NullableStringAdapter
      // accepts both.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> resume = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing is required here, so an empty object yields DisplayMetadata(resume = null).
      return com.brarelix.appsvcs.graphql.fragment.Progress.DisplayMetadata(
        resume = resume
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.Progress.DisplayMetadata) {
      writer.name("resume")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.resume)
    }
  }
}
