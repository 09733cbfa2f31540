/*
 * Converts the movie preview progress JSON into MoviePreviewProgress objects and back, with one
 * adapter object per nested type. The top adapter reads __typename and id, passes primaryVideo to
 * PrimaryVideo, and PrimaryVideo passes progress to Progress. previewVideo is read as a buffered
 * object, so PreviewVideo can scan for __typename, rewind, and give the same object to
 * ProgramVideoPreviewProgressImpl_ResponseAdapter. Writing mirrors reading field by field, in the
 * fixed RESPONSE_NAMES order.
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

object MoviePreviewProgressImpl_ResponseAdapter {
  object MoviePreviewProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.MoviePreviewProgress> {
    /**
     * selectName returns a position in this list, so the when branches 0 to 3 in fromJson must
     * stay aligned with this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "primaryVideo", "previewVideo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MoviePreviewProgress {
      var __typename: String? = null
      var id: String? = null
      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.MoviePreviewProgress.PrimaryVideo? = null
      var previewVideo: com.brarelix.appsvcs.graphql.fragment.MoviePreviewProgress.PreviewVideo? = null
      // Fields may arrive in any order, and each matched name sets its local. The loop ends once
      // selectName yields an index outside 0..3. A key that appears twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null or an absent key leaves primaryVideo null; a present object is parsed by
          // PrimaryVideo below.
          2 -> primaryVideo = PrimaryVideo.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers this object so PreviewVideo.fromJson can rewind it and read it a
          // second time; without the flag that rewind has no buffered copy to return to.
          3 -> previewVideo = PreviewVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename and id are required, so if either never appeared, !! throws
      // NullPointerException rather than building a partial object.
      return com.brarelix.appsvcs.graphql.fragment.MoviePreviewProgress(
        __typename = __typename!!,
        id = id!!,
        primaryVideo = primaryVideo,
        previewVideo = previewVideo
      )
    }

    /**
     * Writes names only, with no beginObject, so the enclosing object comes from the caller (obj()
     * does this). It uses the same names and nullable adapters as fromJson, so its output reads
     * back the same way.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.MoviePreviewProgress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("primaryVideo")
      PrimaryVideo.obj().nullable().toJson(writer, customScalarAdapters, value.primaryVideo)
      writer.name("previewVideo")
      PreviewVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.previewVideo)
    }
  }

  object PrimaryVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.MoviePreviewProgress.PrimaryVideo> {
    /**
     * Positions match the when branches 0 to 2 in fromJson below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "progress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MoviePreviewProgress.PrimaryVideo {
      var __typename: String? = null
      var id: String? = null
      var progress: com.brarelix.appsvcs.graphql.fragment.MoviePreviewProgress.Progress? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Uses plain obj() with no buffering, because Progress never rewinds.
          2 -> progress = Progress.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename or id throws here; progress stays null when it is absent or null.
      return com.brarelix.appsvcs.graphql.fragment.MoviePreviewProgress.PrimaryVideo(
        __typename = __typename!!,
        id = id!!,
        progress = progress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.MoviePreviewProgress.PrimaryVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("progress")
      Progress.obj().nullable().toJson(writer, customScalarAdapters, value.progress)
    }
  }

  object Progress : Adapter<com.brarelix.appsvcs.graphql.fragment.MoviePreviewProgress.Progress> {
    /**
     * position and runtime use NullableDoubleAdapter, so a JSON null or a missing key gives a null
     * Double rather than an error.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "position", "runtime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MoviePreviewProgress.Progress {
      var __typename: String? = null
      var id: String? = null
      var position: Double? = null
      var runtime: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> position = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> runtime = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename and id go through !!; the two Doubles pass through as read.
      return com.brarelix.appsvcs.graphql.fragment.MoviePreviewProgress.Progress(
        __typename = __typename!!,
        id = id!!,
        position = position,
        runtime = runtime
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.MoviePreviewProgress.Progress) {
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

  object PreviewVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.MoviePreviewProgress.PreviewVideo> {
    /**
     * Only __typename is matched in this first pass; other keys are passed over here and read
     * later by the fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MoviePreviewProgress.PreviewVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of this buffered object, so ProgramVideoPreviewProgress
      // sees every key, including __typename again. This works only because the caller passed
      // obj(true).
      reader.rewind()
      val programVideoPreviewProgress = ProgramVideoPreviewProgressImpl_ResponseAdapter.ProgramVideoPreviewProgress.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.MoviePreviewProgress.PreviewVideo(
        __typename = __typename!!,
        programVideoPreviewProgress = programVideoPreviewProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.MoviePreviewProgress.PreviewVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's own fields go into the same JSON object right after __typename, flattened
      // rather than nested under a key.
      ProgramVideoPreviewProgressImpl_ResponseAdapter.ProgramVideoPreviewProgress.toJson(writer, customScalarAdapters, value.programVideoPreviewProgress)
    }
  }
}
