/*
 * Converts SpecialPreviewProgress and its nested objects to and from JSON. The root adapter reads
 * its five keys in one pass without rewinding, since it spreads no fragment at its own level, and
 * hands each nested object to a wrapped adapter. The two video adapters read __typename, rewind
 * the buffered object and parse it again as ProgramVideoPreviewProgress, which is why they are
 * wrapped with obj(true). SpecialExtras never rewinds and uses plain obj(). Each toJson mirrors
 * its fromJson key by key, inside an object the caller has opened.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SpecialPreviewProgressImpl_ResponseAdapter {
  object SpecialPreviewProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgress> {
    /**
     * Positions here are the branch numbers used in fromJson. Adding a key means appending it here
     * and adding a matching when branch; inserting it elsewhere means renumbering every later
     * branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "primaryVideo", "previewVideo", "specialExtras")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgress {
      var __typename: String? = null
      var id: String? = null
      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgress.PrimaryVideo? = null
      var previewVideo: com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgress.PreviewVideo? = null
      var specialExtras: com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgress.SpecialExtras? = null
      // Example: for {"__typename":"Special","id":"7","previewVideo":null} selectName yields 0, 1
      // and 3, then an index outside 0..4 at the end. primaryVideo and specialExtras stay null
      // because their keys never came, and previewVideo becomes null through nullable().
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> primaryVideo = PrimaryVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> previewVideo = PreviewVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Unbuffered obj() is enough here because SpecialExtras reads its object once and never
          // rewinds; the wrapper still opens and closes the nested object around the inner
          // adapter.
          4 -> specialExtras = SpecialExtras.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both __typename and id are required: if either key was absent, its !! throws
      // NullPointerException and no object is returned.
      return com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgress(
        __typename = __typename!!,
        id = id!!,
        primaryVideo = primaryVideo,
        previewVideo = previewVideo,
        specialExtras = specialExtras
      )
    }

    /**
     * Writes keys in the order fromJson lists them, and nullable() writes a JSON null for an
     * absent nested object, so every key appears in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("primaryVideo")
      PrimaryVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryVideo)
      writer.name("previewVideo")
      PreviewVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.previewVideo)
      writer.name("specialExtras")
      SpecialExtras.obj().nullable().toJson(writer, customScalarAdapters, value.specialExtras)
    }
  }

  object PrimaryVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgress.PrimaryVideo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgress.PrimaryVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The nested object is read a second time here by the ProgramVideoPreviewProgress adapter,
      // which relies on the buffering that obj(true) adds at the call site.
      reader.rewind()
      val programVideoPreviewProgress = ProgramVideoPreviewProgressImpl_ResponseAdapter.ProgramVideoPreviewProgress.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgress.PrimaryVideo(
        __typename = __typename!!,
        programVideoPreviewProgress = programVideoPreviewProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgress.PrimaryVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written flat into the current object after __typename, with no
      // key of their own.
      ProgramVideoPreviewProgressImpl_ResponseAdapter.ProgramVideoPreviewProgress.toJson(writer, customScalarAdapters, value.programVideoPreviewProgress)
    }
  }

  object PreviewVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgress.PreviewVideo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgress.PreviewVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val programVideoPreviewProgress = ProgramVideoPreviewProgressImpl_ResponseAdapter.ProgramVideoPreviewProgress.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgress.PreviewVideo(
        __typename = __typename!!,
        programVideoPreviewProgress = programVideoPreviewProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgress.PreviewVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProgramVideoPreviewProgressImpl_ResponseAdapter.ProgramVideoPreviewProgress.toJson(writer, customScalarAdapters, value.programVideoPreviewProgress)
    }
  }

  object SpecialExtras : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgress.SpecialExtras> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgress.SpecialExtras {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgress.SpecialExtras(
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgress.SpecialExtras) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
