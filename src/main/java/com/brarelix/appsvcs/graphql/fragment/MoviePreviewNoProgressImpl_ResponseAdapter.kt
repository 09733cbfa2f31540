/*
 * Converts MoviePreviewNoProgress data to and from JSON, with one adapter for the outer object and
 * one for each nested video object. Each fromJson reads its own listed keys, rewinds the reader to
 * the start of the same object, and passes it to a base fragment adapter that reads the remaining
 * fields. Each toJson writes its listed keys first and then lets the base adapter write into the
 * same object. Nested objects go through obj(true) and nullable(), so a JSON null becomes a null
 * property.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "IncorrectFormatting", "LongLine",
    "UnusedImport")
object MoviePreviewNoProgressImpl_ResponseAdapter {
  object MoviePreviewNoProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.MoviePreviewNoProgress> {
    /**
     * The list order fixes the indices that selectName returns: 0 is __typename, 1 is primaryVideo
     * and 2 is previewVideo. moviePreviewBase has no key of its own.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "primaryVideo", "previewVideo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MoviePreviewNoProgress {
      var __typename: String? = null
      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.MoviePreviewNoProgress.PrimaryVideo? =
          null
      var previewVideo: com.brarelix.appsvcs.graphql.fragment.MoviePreviewNoProgress.PreviewVideo? =
          null
      // Any name outside the list ends the loop. For keys __typename, primaryVideo, id, it reads
      // two fields and stops at id, so a listed key placed after that point is not read here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> primaryVideo =
              PrimaryVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> previewVideo =
              PreviewVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The base fragment's fields sit in this same JSON object. Without the rewind, its adapter
      // would start after the keys this loop already consumed.
      reader.rewind()
      val moviePreviewBase =
          MoviePreviewBaseImpl_ResponseAdapter.MoviePreviewBase.fromJson(reader, customScalarAdapters)
      // The !! throws if no __typename key was read. Missing or null video fields just stay null.
      return com.brarelix.appsvcs.graphql.fragment.MoviePreviewNoProgress(
          __typename = __typename!!,
          primaryVideo = primaryVideo,
          previewVideo = previewVideo,
          moviePreviewBase = moviePreviewBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MoviePreviewNoProgress
    ) {
      // No object braces are written here. These keys and the base adapter's fields all go into
      // the object the caller has open.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("primaryVideo")
      // nullable() writes a JSON null for a null primaryVideo. Otherwise obj(true) writes the
      // nested value as its own object.
      PrimaryVideo.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.primaryVideo)
      writer.name("previewVideo")
      PreviewVideo.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.previewVideo)
      // The base fields are written last, after the listed keys, which matches the order fromJson
      // expects when its loop stops at the first unlisted name.
      MoviePreviewBaseImpl_ResponseAdapter.MoviePreviewBase.toJson(writer, customScalarAdapters,
          value.moviePreviewBase)
    }
  }

  /**
   * Reads only __typename by name. Every other field of the primaryVideo object is left to the
   * MovieVideoBase adapter after the rewind.
   */
  object PrimaryVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.MoviePreviewNoProgress.PrimaryVideo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MoviePreviewNoProgress.PrimaryVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind works because the enclosing adapter reads this object through obj(true), which
      // buffers it.
      reader.rewind()
      val movieVideoBase =
          MovieVideoBaseImpl_ResponseAdapter.MovieVideoBase.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.MoviePreviewNoProgress.PrimaryVideo(
          __typename = __typename!!,
          movieVideoBase = movieVideoBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MoviePreviewNoProgress.PrimaryVideo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MovieVideoBaseImpl_ResponseAdapter.MovieVideoBase.toJson(writer, customScalarAdapters,
          value.movieVideoBase)
    }
  }

  /**
   * Follows the same pattern as PrimaryVideo, but it hands the rest of the object to the
   * ProgramVideoPreviewBase adapter.
   */
  object PreviewVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.MoviePreviewNoProgress.PreviewVideo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MoviePreviewNoProgress.PreviewVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val programVideoPreviewBase =
          ProgramVideoPreviewBaseImpl_ResponseAdapter.ProgramVideoPreviewBase.fromJson(reader,
              customScalarAdapters)
      // A previewVideo object without __typename fails here, even though the outer field itself is
      // nullable.
      return com.brarelix.appsvcs.graphql.fragment.MoviePreviewNoProgress.PreviewVideo(
          __typename = __typename!!,
          programVideoPreviewBase = programVideoPreviewBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MoviePreviewNoProgress.PreviewVideo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Written after __typename into the same open object, so a reader meets the type name before
      // the base fields.
      ProgramVideoPreviewBaseImpl_ResponseAdapter.ProgramVideoPreviewBase.toJson(writer,
          customScalarAdapters, value.programVideoPreviewBase)
    }
  }
}
