/*
 * Reads and writes the JSON for SpecialPreviewNoProgress and its two nested video objects. Each
 * fromJson first scans the object's own keys. It then rewinds the same reader and passes the whole
 * object again to the spread fragment's adapter, storing that result next to the scanned fields. A
 * nested object must therefore arrive as a buffered, rewindable object, which obj(true) provides
 * at each call site. Each toJson writes names and values into an object its caller has already
 * opened, then lets the fragment adapter append its fields to that same flat object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SpecialPreviewNoProgressImpl_ResponseAdapter {
  object SpecialPreviewNoProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgress> {
    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches in fromJson: 0 is __typename, 1 primaryVideo and 2 previewVideo.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "primaryVideo", "previewVideo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgress {
      var __typename: String? = null
      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgress.PrimaryVideo? = null
      var previewVideo: com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgress.PreviewVideo? = null
      // The loop ends on any index the when does not list, which selectName returns once the
      // object is exhausted; a key seen twice just overwrites the earlier value. For
      // {"__typename":"Special","primaryVideo":null} the loop sets __typename, sets primaryVideo
      // to null through nullable(), then breaks.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> primaryVideo = PrimaryVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> previewVideo = PreviewVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so the base fragment adapter can read
      // the keys it needs, including ones the loop already consumed; this only works when the
      // caller hands in a reader that can rewind this object.
      reader.rewind()
      val specialPreviewBase = SpecialPreviewBaseImpl_ResponseAdapter.SpecialPreviewBase.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException when that key never appeared, while absent video
      // keys simply leave their properties null.
      return com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgress(
        __typename = __typename!!,
        primaryVideo = primaryVideo,
        previewVideo = previewVideo,
        specialPreviewBase = specialPreviewBase
      )
    }

    /**
     * Writes no beginObject or endObject, because the caller owns the enclosing object; this
     * fragment's keys come first, then whatever the base adapter appends.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("primaryVideo")
      PrimaryVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryVideo)
      writer.name("previewVideo")
      PreviewVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.previewVideo)
      SpecialPreviewBaseImpl_ResponseAdapter.SpecialPreviewBase.toJson(writer, customScalarAdapters, value.specialPreviewBase)
    }
  }

  /**
   * PrimaryVideo and PreviewVideo share one shape: a type name plus ProgramVideoPreviewBase data
   * read from the same object.
   */
  object PrimaryVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgress.PrimaryVideo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgress.PrimaryVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind is why the root adapter wraps this one with obj(true): the buffered object can
      // then be read a second time by the ProgramVideoPreviewBase adapter.
      reader.rewind()
      val programVideoPreviewBase = ProgramVideoPreviewBaseImpl_ResponseAdapter.ProgramVideoPreviewBase.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgress.PrimaryVideo(
        __typename = __typename!!,
        programVideoPreviewBase = programVideoPreviewBase
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgress.PrimaryVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProgramVideoPreviewBaseImpl_ResponseAdapter.ProgramVideoPreviewBase.toJson(writer, customScalarAdapters, value.programVideoPreviewBase)
    }
  }

  object PreviewVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgress.PreviewVideo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgress.PreviewVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val programVideoPreviewBase = ProgramVideoPreviewBaseImpl_ResponseAdapter.ProgramVideoPreviewBase.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgress.PreviewVideo(
        __typename = __typename!!,
        programVideoPreviewBase = programVideoPreviewBase
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgress.PreviewVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProgramVideoPreviewBaseImpl_ResponseAdapter.ProgramVideoPreviewBase.toJson(writer, customScalarAdapters, value.programVideoPreviewBase)
    }
  }
}
