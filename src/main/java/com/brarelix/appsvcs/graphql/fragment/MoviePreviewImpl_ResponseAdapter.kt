/*
 * Converts between JSON and the MoviePreview fragment model, with its PrimaryVideo, Progress and
 * PreviewVideo parts. MoviePreview, PrimaryVideo and PreviewVideo each read their own listed
 * fields and then rewind the reader. They pass the same JSON object to another fragment adapter
 * (MoviePreviewBase, MovieVideoBase or ProgramVideoPreview) and store its result beside those
 * fields. Writing reverses this: own keys first, then the embedded fragment writes its keys into
 * the same object. PrimaryVideo and PreviewVideo are parsed through obj(true) so that their
 * rewinds can replay the buffered object.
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

public object MoviePreviewImpl_ResponseAdapter {
  public object MoviePreview : Adapter<com.brarelix.appsvcs.graphql.fragment.MoviePreview> {
    /**
     * These indices pair with the when branches. The MoviePreviewBase fields such as id and title
     * are not listed, so the first pass does not match them and they are read only after the
     * rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "primaryVideo",
      "previewVideo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MoviePreview {
      var __typename: String? = null
      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.MoviePreview.PrimaryVideo? = null
      var previewVideo: com.brarelix.appsvcs.graphql.fragment.MoviePreview.PreviewVideo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> primaryVideo = PrimaryVideo.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> previewVideo = PreviewVideo.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Rewinding requires a reader that can replay this object. Whatever supplies the reader for
      // MoviePreview must provide one that can, as the obj(true) wrappers in this file do for the
      // nested objects.
      reader.rewind()
      val moviePreviewBase = MoviePreviewBaseImpl_ResponseAdapter.MoviePreviewBase.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the key was absent, while both video fields may be null.
      return com.brarelix.appsvcs.graphql.fragment.MoviePreview(
        __typename = __typename!!,
        primaryVideo = primaryVideo,
        previewVideo = previewVideo,
        moviePreviewBase = moviePreviewBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MoviePreview,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("primaryVideo")
      PrimaryVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryVideo)
      writer.name("previewVideo")
      PreviewVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.previewVideo)
      // Written last and without a name, so id, title and the other base fields land in the same
      // object after previewVideo.
      MoviePreviewBaseImpl_ResponseAdapter.MoviePreviewBase.toJson(writer, customScalarAdapters,
          value.moviePreviewBase)
    }
  }

  public object PrimaryVideo :
      Adapter<com.brarelix.appsvcs.graphql.fragment.MoviePreview.PrimaryVideo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "progress"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MoviePreview.PrimaryVideo {
      var __typename: String? = null
      var progress: com.brarelix.appsvcs.graphql.fragment.MoviePreview.Progress? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Progress is never rewound, so it uses the unbuffered obj().
          1 -> progress = Progress.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same object is read again as MovieVideoBase, and progress is kept separately beside
      // it.
      reader.rewind()
      val movieVideoBase =
          MovieVideoBaseImpl_ResponseAdapter.MovieVideoBase.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.MoviePreview.PrimaryVideo(
        __typename = __typename!!,
        progress = progress,
        movieVideoBase = movieVideoBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MoviePreview.PrimaryVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("progress")
      Progress.obj().nullable().toJson(writer, customScalarAdapters, value.progress)
      MovieVideoBaseImpl_ResponseAdapter.MovieVideoBase.toJson(writer, customScalarAdapters,
          value.movieVideoBase)
    }
  }

  public object Progress : Adapter<com.brarelix.appsvcs.graphql.fragment.MoviePreview.Progress> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "position",
      "runtime"
    )

    /**
     * Only id is required. For {"id":"p1","position":30.5}, the result is id "p1", position 30.5
     * and runtime null. Numbers are read as Double, so a whole number like 95 becomes 95.0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MoviePreview.Progress {
      var id: String? = null
      var position: Double? = null
      var runtime: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> position = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> runtime = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.MoviePreview.Progress(
        id = id!!,
        position = position,
        runtime = runtime
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MoviePreview.Progress,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("position")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("runtime")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.runtime)
    }
  }

  public object PreviewVideo :
      Adapter<com.brarelix.appsvcs.graphql.fragment.MoviePreview.PreviewVideo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MoviePreview.PreviewVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the __typename pass, ProgramVideoPreview reads the whole object again from its
      // start.
      reader.rewind()
      val programVideoPreview =
          ProgramVideoPreviewImpl_ResponseAdapter.ProgramVideoPreview.fromJson(reader,
          customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.MoviePreview.PreviewVideo(
        __typename = __typename!!,
        programVideoPreview = programVideoPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MoviePreview.PreviewVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name call precedes this, so the fragment's keys are merged into the PreviewVideo object
      // itself.
      ProgramVideoPreviewImpl_ResponseAdapter.ProgramVideoPreview.toJson(writer,
          customScalarAdapters, value.programVideoPreview)
    }
  }
}
