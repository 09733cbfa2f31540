package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// @generated

public object EpisodePreviewProgressImpl_ResponseAdapter {
  public object EpisodePreviewProgress :
      Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodePreviewProgress> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "primaryVideo",
      "previewVideo"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.EpisodePreviewProgress {
      var __typename: String? = null
      var id: String? = null
      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.EpisodePreviewProgress.PrimaryVideo? =
          null
      var previewVideo: com.brarelix.appsvcs.graphql.fragment.EpisodePreviewProgress.PreviewVideo? =
          null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> primaryVideo = PrimaryVideo.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> previewVideo = PreviewVideo.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.EpisodePreviewProgress(
        __typename = __typename!!,
        id = id!!,
        primaryVideo = primaryVideo,
        previewVideo = previewVideo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.EpisodePreviewProgress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.id)

      writer.name("primaryVideo")
      PrimaryVideo.obj(true).nullable().toJson(writer, customScalarAdapters,
          `value`.primaryVideo)

      writer.name("previewVideo")
      PreviewVideo.obj(true).nullable().toJson(writer, customScalarAdapters,
          `value`.previewVideo)
    }
  }

  public object PrimaryVideo :
      Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodePreviewProgress.PrimaryVideo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.EpisodePreviewProgress.PrimaryVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val programVideoPreviewProgress =
          ProgramVideoPreviewProgressImpl_ResponseAdapter.ProgramVideoPreviewProgress.fromJson(
          reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.EpisodePreviewProgress.PrimaryVideo(__typename!!,
          programVideoPreviewProgress)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.EpisodePreviewProgress.PrimaryVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)

      ProgramVideoPreviewProgressImpl_ResponseAdapter.ProgramVideoPreviewProgress.toJson(writer,
          customScalarAdapters, `value`.programVideoPreviewProgress)
    }
  }

  public object PreviewVideo :
      Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodePreviewProgress.PreviewVideo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.EpisodePreviewProgress.PreviewVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val programVideoPreviewProgress =
          ProgramVideoPreviewProgressImpl_ResponseAdapter.ProgramVideoPreviewProgress.fromJson(
          reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.EpisodePreviewProgress.PreviewVideo(__typename!!,
          programVideoPreviewProgress)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.EpisodePreviewProgress.PreviewVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)

      ProgramVideoPreviewProgressImpl_ResponseAdapter.ProgramVideoPreviewProgress.toJson(writer,
          customScalarAdapters, `value`.programVideoPreviewProgress)
    }
  }
}
