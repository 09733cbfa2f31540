/*
 * Converts MoviePreviewSvod fragment data to and from JSON for the Apollo runtime. The outer
 * adapter matches each response key to a field. It hands scalars, lists and nullable values to
 * Apollo's stock adapters, and hands the two video objects to the nested PrimaryVideo and
 * PreviewVideo adapters. Each nested adapter reads "__typename", rewinds the reader and lets
 * ProgramVideoPreviewSvodImpl_ResponseAdapter read the same JSON object again, so both values come
 * from one object. Writing follows the same order and merges the embedded fragment's fields into
 * the object that holds "__typename".
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType",
  "LiftReturnOrAssignment",
  "WRONG_NULLABILITY_FOR_JAVA_OVERRIDE"
)

package com.brarelix.appsvcs.graphql.fragment

import com.brarelix.appsvcs.graphql.type.ProgramType
import com.brarelix.appsvcs.graphql.type.adapter.ProgramType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MoviePreviewSvodImpl_ResponseAdapter {
  object MoviePreviewSvod : Adapter<com.brarelix.appsvcs.graphql.fragment.MoviePreviewSvod> {
    /**
     * selectName returns an index into this list and the when branches in fromJson depend on that
     * index, so reordering or inserting names here means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "programType",
      "genres",
      "runtime",
      "primaryVideo",
      "previewVideo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MoviePreviewSvod {
      var id: String? = null
      var title: String? = null
      var programType: ProgramType? = null
      var genres: List<String?>? = null
      var runtime: Int? = null
      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.MoviePreviewSvod.PrimaryVideo? = null
      var previewVideo: com.brarelix.appsvcs.graphql.fragment.MoviePreviewSvod.PreviewVideo? = null
      // Each pass reads one listed key. Any result outside 0..6 ends the loop, which is how the
      // end of the object is detected.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The non-null StringAdapter is used here, so a JSON null for "id" fails at this step
          // rather than leaving id null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> programType = ProgramType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Both the list and its items are nullable: null, [] and ["Drama", null] all decode.
          3 -> genres =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> runtime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that the rewind inside PrimaryVideo.fromJson
          // can read it a second time.
          5 -> primaryVideo = PrimaryVideo.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          6 -> previewVideo = PreviewVideo.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id!! throws if the response had no "id" key. Every other absent field simply stays null.
      return com.brarelix.appsvcs.graphql.fragment.MoviePreviewSvod(
        id = id!!,
        title = title,
        programType = programType,
        genres = genres,
        runtime = runtime,
        primaryVideo = primaryVideo,
        previewVideo = previewVideo
      )
    }

    /**
     * Every field is written, nulls included, in the same order as RESPONSE_NAMES. No beginObject
     * or endObject appears here, so the caller must already have opened the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.MoviePreviewSvod
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("programType")
      ProgramType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.programType)

      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.genres)

      writer.name("runtime")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.runtime)

      writer.name("primaryVideo")
      PrimaryVideo.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.primaryVideo)

      writer.name("previewVideo")
      PreviewVideo.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.previewVideo)
    }
  }

  /**
   * Decodes an object that carries its own "__typename" plus the fields of the embedded
   * ProgramVideoPreviewSvod fragment.
   */
  object PrimaryVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.MoviePreviewSvod.PrimaryVideo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MoviePreviewSvod.PrimaryVideo {
      var __typename: String? = null
      // Only "__typename" is matched in this first pass. Any other result from selectName stops
      // the scan.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding moves the reader back to the start of this object so the fragment adapter sees
      // all of its keys. This only works because the caller wrapped this adapter with obj(true).
      reader.rewind()
      val programVideoPreviewSvod = ProgramVideoPreviewSvodImpl_ResponseAdapter.ProgramVideoPreviewSvod.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.MoviePreviewSvod.PrimaryVideo(
        __typename = __typename!!,
        programVideoPreviewSvod = programVideoPreviewSvod
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.MoviePreviewSvod.PrimaryVideo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the current object after "__typename" rather than
      // under a key of their own, mirroring how fromJson reads them.
      ProgramVideoPreviewSvodImpl_ResponseAdapter.ProgramVideoPreviewSvod.toJson(writer, customScalarAdapters, value.programVideoPreviewSvod)
    }
  }

  /**
   * Mirrors PrimaryVideo exactly, but is used for the "previewVideo" field.
   */
  object PreviewVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.MoviePreviewSvod.PreviewVideo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MoviePreviewSvod.PreviewVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in PrimaryVideo: "__typename" has already been read, and the fragment
      // adapter needs to see the whole object.
      reader.rewind()
      val programVideoPreviewSvod = ProgramVideoPreviewSvodImpl_ResponseAdapter.ProgramVideoPreviewSvod.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.MoviePreviewSvod.PreviewVideo(
        __typename = __typename!!,
        programVideoPreviewSvod = programVideoPreviewSvod
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.MoviePreviewSvod.PreviewVideo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ProgramVideoPreviewSvodImpl_ResponseAdapter.ProgramVideoPreviewSvod.toJson(writer, customScalarAdapters, value.programVideoPreviewSvod)
    }
  }
}
