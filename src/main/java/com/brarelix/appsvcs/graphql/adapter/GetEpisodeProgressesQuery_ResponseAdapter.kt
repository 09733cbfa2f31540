/*
 * Turns the JSON response of GetEpisodeProgressesQuery into its Data, Episode, PrimaryVideo and
 * PreviewVideo models, and writes those models back out as JSON. Data reads the "episode" object
 * through Episode. Episode reads "id" itself and passes "primaryVideo" and "previewVideo" to their
 * own adapters. Each video adapter reads "__typename", rewinds, and hands the same object to the
 * VideoDetailsProgress fragment adapter, which is why Episode wraps both with obj(true), the
 * buffered form that allows a rewind. No adapter keeps state between calls; each fromJson holds
 * its partial values in locals.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetEpisodeProgressesQuery
import com.brarelix.appsvcs.graphql.fragment.VideoDetailsProgressImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetEpisodeProgressesQuery_ResponseAdapter {
  object Data : Adapter<GetEpisodeProgressesQuery.Data> {
    /**
     * The position of each name in this list is the number matched in fromJson's when branches, so
     * reordering it without renumbering the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "episode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEpisodeProgressesQuery.Data {
      var _episode: GetEpisodeProgressesQuery.Episode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Episode is wrapped without buffering because its fromJson never rewinds; nullable()
          // turns a JSON null into a null episode, and a response without "episode" also leaves
          // _episode null.
          0 -> _episode = Episode.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEpisodeProgressesQuery.Data(
        episode = _episode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEpisodeProgressesQuery.Data) {
      writer.name("episode")
      Episode.obj().nullable().toJson(writer, customScalarAdapters, value.episode)
    }
  }

  object Episode : Adapter<GetEpisodeProgressesQuery.Episode> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "primaryVideo",
      "previewVideo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEpisodeProgressesQuery.Episode {
      var _id: String? = null
      var _primaryVideo: GetEpisodeProgressesQuery.PrimaryVideo? = null
      var _previewVideo: GetEpisodeProgressesQuery.PreviewVideo? = null
      while (true) {
        // selectName's result picks the branch by index into RESPONSE_NAMES; any result outside 0
        // to 2 takes the else branch and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _primaryVideo = PrimaryVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _previewVideo = PreviewVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required: if no "id" was read, _id!! throws NullPointerException here, while either
      // video may stay null.
      return GetEpisodeProgressesQuery.Episode(
        id = _id!!,
        primaryVideo = _primaryVideo,
        previewVideo = _previewVideo
      )
    }

    /**
     * Fields are written in a fixed order through the same wrappers fromJson uses, so a null video
     * comes out as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEpisodeProgressesQuery.Episode) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("primaryVideo")
      PrimaryVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryVideo)
      writer.name("previewVideo")
      PreviewVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.previewVideo)
    }
  }

  object PreviewVideo : Adapter<GetEpisodeProgressesQuery.PreviewVideo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * A first pass that reads only "__typename"; the fragment's fields are left for the second
     * pass after the rewind below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEpisodeProgressesQuery.PreviewVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The rewind can only succeed because Episode reads previewVideo through obj(true); the
      // fragment adapter then starts again at the first field of this object and reads the fields
      // it needs.
      val videoDetailsProgress = VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException when the object carried no "__typename".
      return GetEpisodeProgressesQuery.PreviewVideo(
        __typename = __typename!!,
        videoDetailsProgress = videoDetailsProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEpisodeProgressesQuery.PreviewVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written before this call: the fragment adapter writes its fields straight
      // into the object that already holds __typename, the same object fromJson read them from.
      VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.toJson(writer, customScalarAdapters, value.videoDetailsProgress)
    }
  }

  /**
   * Reads in the same two passes as PreviewVideo and likewise depends on Episode wrapping
   * primaryVideo with obj(true).
   */
  object PrimaryVideo : Adapter<GetEpisodeProgressesQuery.PrimaryVideo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEpisodeProgressesQuery.PrimaryVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val videoDetailsProgress = VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.fromJson(reader, customScalarAdapters)
      return GetEpisodeProgressesQuery.PrimaryVideo(
        __typename = __typename!!,
        videoDetailsProgress = videoDetailsProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEpisodeProgressesQuery.PrimaryVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.toJson(writer, customScalarAdapters, value.videoDetailsProgress)
    }
  }
}
