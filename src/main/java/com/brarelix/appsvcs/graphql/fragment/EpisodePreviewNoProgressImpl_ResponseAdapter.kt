/*
 * Converts the episode preview fragment without progress, and its two nested video objects,
 * between JSON and data classes. Each fromJson reads only the fields it lists, rewinds the reader,
 * and lets a base fragment adapter read the same object again. The result therefore holds both its
 * own fields and the embedded base fragment. Each toJson writes its own fields first and then the
 * base fragment's fields into the same object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object EpisodePreviewNoProgressImpl_ResponseAdapter {
  public object EpisodePreviewNoProgress :
      Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodePreviewNoProgress> {
    /**
     * The position of each name in this list is the index that selectName returns and the when
     * branch handles, so reordering the list without the branches would put values into the wrong
     * variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "primaryVideo",
        "previewVideo"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.brarelix.appsvcs.graphql.fragment.EpisodePreviewNoProgress {
      var __typename: String? = null

      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.EpisodePreviewNoProgress.PrimaryVideo? = null

      var previewVideo: com.brarelix.appsvcs.graphql.fragment.EpisodePreviewNoProgress.PreviewVideo? = null

      // Collects the fragment's own fields until selectName returns an index outside 0..2, then
      // stops.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          // obj(true) buffers the nested object so that PrimaryVideo.fromJson can rewind it, and
          // nullable() turns a JSON null into a null field.
          1 -> primaryVideo = PrimaryVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)

          2 -> previewVideo = PreviewVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // Goes back to the start of this object so that the base adapter sees every field again,
      // including the three read above. Without the rewind it would start after them.
      reader.rewind()
      val episodePreviewBase = EpisodePreviewBaseImpl_ResponseAdapter.EpisodePreviewBase.fromJson(reader, customScalarAdapters)

      // __typename!! throws when the JSON had no __typename, while both videos may stay null.
      return com.brarelix.appsvcs.graphql.fragment.EpisodePreviewNoProgress(
        __typename = __typename!!,
        primaryVideo = primaryVideo,
        previewVideo = previewVideo,
        episodePreviewBase = episodePreviewBase
      )
    }

    /**
     * Opens no object itself, because the caller opens and closes it. The base fragment's fields
     * follow the three own fields in that same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.EpisodePreviewNoProgress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("primaryVideo")
      PrimaryVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryVideo)
      writer.name("previewVideo")
      PreviewVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.previewVideo)
      EpisodePreviewBaseImpl_ResponseAdapter.EpisodePreviewBase.toJson(writer, customScalarAdapters,
          value.episodePreviewBase)
    }
  }

  /**
   * Handles the primaryVideo object: it reads only __typename itself and leaves the rest to the
   * program video preview base adapter after a rewind.
   */
  public object PrimaryVideo :
      Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodePreviewNoProgress.PrimaryVideo> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.EpisodePreviewNoProgress.PrimaryVideo {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // This rewind depends on the reader being rewindable, which the parent's obj(true) provides.
      reader.rewind()
      val programVideoPreviewBase = ProgramVideoPreviewBaseImpl_ResponseAdapter.ProgramVideoPreviewBase.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.EpisodePreviewNoProgress.PrimaryVideo(
        __typename = __typename!!,
        programVideoPreviewBase = programVideoPreviewBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.EpisodePreviewNoProgress.PrimaryVideo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProgramVideoPreviewBaseImpl_ResponseAdapter.ProgramVideoPreviewBase.toJson(writer, customScalarAdapters, value.programVideoPreviewBase)
    }
  }

  /**
   * Follows the same steps as PrimaryVideo but builds the previewVideo type.
   */
  public object PreviewVideo :
      Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodePreviewNoProgress.PreviewVideo> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.EpisodePreviewNoProgress.PreviewVideo {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val programVideoPreviewBase = ProgramVideoPreviewBaseImpl_ResponseAdapter.ProgramVideoPreviewBase.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.EpisodePreviewNoProgress.PreviewVideo(
        __typename = __typename!!,
        programVideoPreviewBase = programVideoPreviewBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.EpisodePreviewNoProgress.PreviewVideo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProgramVideoPreviewBaseImpl_ResponseAdapter.ProgramVideoPreviewBase.toJson(writer, customScalarAdapters, value.programVideoPreviewBase)
    }
  }
}
