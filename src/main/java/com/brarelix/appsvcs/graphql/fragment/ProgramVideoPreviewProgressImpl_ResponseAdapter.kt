/*
 * Reads and writes the ProgramVideoPreviewProgress fragment as JSON with two adapter objects. The
 * outer one handles __typename, id and progress, and hands the progress object to the inner
 * Progress adapter. MoviePreviewProgressImpl_ResponseAdapter calls the outer adapter after
 * rewinding a buffered object, so fromJson reads the same object the caller already scanned for
 * __typename.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProgramVideoPreviewProgressImpl_ResponseAdapter {
  object ProgramVideoPreviewProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.ProgramVideoPreviewProgress> {
    /**
     * Positions here are the when branch numbers in fromJson, so change both together.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "progress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ProgramVideoPreviewProgress {
      var __typename: String? = null
      var id: String? = null
      var progress: com.brarelix.appsvcs.graphql.fragment.ProgramVideoPreviewProgress.Progress? = null
      // The loop ends when selectName returns an index outside 0..2, meaning no further listed
      // name was found; a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested object with Progress, and nullable() turns a JSON null into a
          // null progress.
          2 -> progress = Progress.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename and id must have been seen; otherwise !! throws NullPointerException and the
      // whole parse fails.
      return com.brarelix.appsvcs.graphql.fragment.ProgramVideoPreviewProgress(
        __typename = __typename!!,
        id = id!!,
        progress = progress
      )
    }

    /**
     * Emits names only, inside an object the caller supplies, which lets MoviePreviewProgress
     * place these fields after its own __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ProgramVideoPreviewProgress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("progress")
      Progress.obj().nullable().toJson(writer, customScalarAdapters, value.progress)
    }
  }

  object Progress : Adapter<com.brarelix.appsvcs.graphql.fragment.ProgramVideoPreviewProgress.Progress> {
    /**
     * Index order is the branch order 0 to 3 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "position", "runtime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ProgramVideoPreviewProgress.Progress {
      var __typename: String? = null
      var id: String? = null
      var position: Double? = null
      var runtime: Double? = null
      // Example: {"id":"v1","__typename":"X","position":null} sets id and __typename and a null
      // position; runtime stays null because its key never appears.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> position = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> runtime = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id or __typename throws; position and runtime pass through as null when absent.
      return com.brarelix.appsvcs.graphql.fragment.ProgramVideoPreviewProgress.Progress(
        __typename = __typename!!,
        id = id!!,
        position = position,
        runtime = runtime
      )
    }

    /**
     * Writes all four keys every time, with null for an absent Double, so the output always has
     * the same key set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ProgramVideoPreviewProgress.Progress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("position")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("runtime")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.runtime)
    }
  }
}
