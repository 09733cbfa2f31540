/*
 * Converts the EpisodePreview fragment's JSON response object to and from its Kotlin data class,
 * along with its two nested video objects. Each reader first picks out the fields it names itself.
 * It then rewinds the same object and passes it to the adapter of the fragment it spreads
 * (EpisodePreviewBase or ProgramVideoPreview), so one JSON object fills both the outer value and
 * its embedded fragment. Writers mirror this by emitting their own fields and then letting the
 * spread fragment's adapter write its fields into the same object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EpisodePreviewImpl_ResponseAdapter {
  object EpisodePreview : Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodePreview> {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "primaryVideo",
      "previewVideo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.EpisodePreview {
      var __typename: String? = null
      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.EpisodePreview.PrimaryVideo? = null
      var previewVideo: com.brarelix.appsvcs.graphql.fragment.EpisodePreview.PreviewVideo? = null
      while (true) {
        // The loop ends at the else branch, reached once selectName reports no further listed name
        // in the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so the nested adapter can rewind it, and
          // nullable() turns a JSON null into a null property.
          1 -> primaryVideo = PrimaryVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> previewVideo = PreviewVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the object's start is needed because the base fragment adapter reads from
      // fields already consumed here.
      reader.rewind()
      val episodePreviewBase = EpisodePreviewBaseImpl_ResponseAdapter.EpisodePreviewBase.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the response had no __typename, since the property is non-null.
      return com.brarelix.appsvcs.graphql.fragment.EpisodePreview(
        __typename = __typename!!,
        primaryVideo = primaryVideo,
        previewVideo = previewVideo,
        episodePreviewBase = episodePreviewBase
      )
    }

    /**
     * There is no beginObject or endObject here, so the caller opens the object and these pairs,
     * plus the base fragment's, all land inside it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.EpisodePreview) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("primaryVideo")
      PrimaryVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryVideo)
      writer.name("previewVideo")
      PreviewVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.previewVideo)
      EpisodePreviewBaseImpl_ResponseAdapter.EpisodePreviewBase.toJson(writer, customScalarAdapters, value.episodePreviewBase)
    }
  }

  /**
   * Uses the same read-then-rewind pattern as EpisodePreview, with ProgramVideoPreview as the
   * spread fragment.
   */
  object PreviewVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodePreview.PreviewVideo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.EpisodePreview.PreviewVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val programVideoPreview = ProgramVideoPreviewImpl_ResponseAdapter.ProgramVideoPreview.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.EpisodePreview.PreviewVideo(
        __typename = __typename!!,
        programVideoPreview = programVideoPreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.EpisodePreview.PreviewVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProgramVideoPreviewImpl_ResponseAdapter.ProgramVideoPreview.toJson(writer, customScalarAdapters, value.programVideoPreview)
    }
  }

  object PrimaryVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodePreview.PrimaryVideo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Identical in shape to PreviewVideo, and only the produced type differs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.EpisodePreview.PrimaryVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val programVideoPreview = ProgramVideoPreviewImpl_ResponseAdapter.ProgramVideoPreview.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.EpisodePreview.PrimaryVideo(
        __typename = __typename!!,
        programVideoPreview = programVideoPreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.EpisodePreview.PrimaryVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The spread fragment's fields are written right after __typename, into the same object.
      ProgramVideoPreviewImpl_ResponseAdapter.ProgramVideoPreview.toJson(writer, customScalarAdapters, value.programVideoPreview)
    }
  }
}
