/*
 * Converts ProgramVideoPreview, whose own fields are __typename and a nested progress object,
 * while its remaining fields live in an embedded ProgramVideoPreviewBase read from the same JSON
 * object. fromJson makes two passes over that object: it first collects __typename and progress,
 * then rewinds and lets the base adapter collect its fields. toJson writes everything flat into
 * one object, its own two entries followed by the base's fourteen. Progress converts the nested
 * progress object, whose id is required and whose position and runtime are nullable.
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
object ProgramVideoPreviewImpl_ResponseAdapter {
  object ProgramVideoPreview : Adapter<com.brarelix.appsvcs.graphql.fragment.ProgramVideoPreview> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "progress"
    )

    /**
     * The reader must support rewinding to the start of the current object, since the base fields
     * are read in a second pass rather than during the first loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ProgramVideoPreview {
      var __typename: String? = null
      var _progress: com.brarelix.appsvcs.graphql.fragment.ProgramVideoPreview.Progress? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads progress as a nested object and nullable() maps a JSON null to a null
          // Progress.
          1 -> _progress = Progress.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the base fragment's fields
      reader.rewind()
      val _programVideoPreviewBase =
              ProgramVideoPreviewBaseImpl_ResponseAdapter.ProgramVideoPreviewBase.fromJson(reader,
              customScalarAdapters)
      // A missing __typename leaves the var null and the !! throws NullPointerException.
      return com.brarelix.appsvcs.graphql.fragment.ProgramVideoPreview(
        __typename = __typename!!,
        programVideoPreviewBase = _programVideoPreviewBase,
        progress = _progress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.ProgramVideoPreview,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("progress")
      Progress.obj().nullable().toJson(writer, customScalarAdapters, value.progress)
      // The base fields go into the same object rather than a nested one, mirroring the second
      // read pass in fromJson.
      ProgramVideoPreviewBaseImpl_ResponseAdapter.ProgramVideoPreviewBase.toJson(writer,
          customScalarAdapters, value.programVideoPreviewBase)
    }
  }

  object Progress : Adapter<com.brarelix.appsvcs.graphql.fragment.ProgramVideoPreview.Progress> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "position",
      "runtime"
    )

    /**
     * For example {"id":"p1","position":12.5} gives Progress(id = "p1", position = 12.5, runtime =
     * null); without an id the !! below throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ProgramVideoPreview.Progress {
      var _id: String? = null
      var _position: Double? = null
      var _runtime: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _position = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _runtime = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.ProgramVideoPreview.Progress(
        id = _id!!,
        position = _position,
        runtime = _runtime
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.ProgramVideoPreview.Progress,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("position")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("runtime")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.runtime)
    }
  }
}
