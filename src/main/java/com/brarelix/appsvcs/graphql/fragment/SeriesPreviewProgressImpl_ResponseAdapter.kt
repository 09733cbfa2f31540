/*
 * Converts between Apollo JSON streams and the SeriesPreviewProgress fragment model through a
 * fixed chain of levels: the series, its latestEpisode, that episode's primaryVideo, and the
 * video's progress. Each adapter object's fromJson reads the fields of an object the reader is
 * already inside and builds one model level. It hands the next level to the next adapter wrapped
 * in obj().nullable(), which opens and closes the nested JSON object and turns a JSON null into a
 * Kotlin null. toJson walks the same chain in the same field order, writing names and values into
 * an object that its caller opened.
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

object SeriesPreviewProgressImpl_ResponseAdapter {
  object SeriesPreviewProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.SeriesPreviewProgress> {
    /**
     * Each name's position in this list is the index selectName returns, so the order here must
     * match the when branches in fromJson. Swapping two names would store values in the wrong
     * fields.
     */
    val RESPONSE_NAMES =
        listOf<String>("__typename", "id", "latestEpisode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SeriesPreviewProgress {
      var __typename: String? = null
      var id: String? = null
      var latestEpisode: com.brarelix.appsvcs.graphql.fragment.SeriesPreviewProgress.LatestEpisode? = null
      // Fields are read in whatever order the JSON gives them, and a repeated key is assigned
      // again, so its last value wins. The loop ends when selectName returns any value that no
      // branch lists.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> latestEpisode = LatestEpisode.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the response has no __typename or id, that variable stays null and the !! throws
      // NullPointerException here. An absent latestEpisode simply stays null.
      return com.brarelix.appsvcs.graphql.fragment.SeriesPreviewProgress(
        __typename = __typename!!,
        id = id!!,
        latestEpisode = latestEpisode
      )
    }

    override fun toJson(
      writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SeriesPreviewProgress
    ) {
      // Fields are written in RESPONSE_NAMES order without beginObject or endObject. The enclosing
      // object is left to the caller, or to obj() for the nested levels below.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("latestEpisode")
      LatestEpisode.obj().nullable().toJson(writer, customScalarAdapters,
          value.latestEpisode)
    }
  }

  /**
   * This is the second level. It uses the same read loop and write order as the series adapter,
   * with primaryVideo as its nullable nested object.
   */
  object LatestEpisode : Adapter<com.brarelix.appsvcs.graphql.fragment.SeriesPreviewProgress.LatestEpisode> {
    val RESPONSE_NAMES = listOf<String>("__typename", "id", "primaryVideo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SeriesPreviewProgress.LatestEpisode {
      var __typename: String? = null
      var id: String? = null
      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.SeriesPreviewProgress.PrimaryVideo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> primaryVideo = PrimaryVideo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.SeriesPreviewProgress.LatestEpisode(
        __typename = __typename!!,
        id = id!!,
        primaryVideo = primaryVideo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SeriesPreviewProgress.LatestEpisode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("primaryVideo")
      PrimaryVideo.obj().nullable().toJson(writer, customScalarAdapters,
          value.primaryVideo)
    }
  }

  /**
   * This is the third level, read and written the same way, with progress as its nullable nested
   * object.
   */
  object PrimaryVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.SeriesPreviewProgress.PrimaryVideo> {
    val RESPONSE_NAMES = listOf<String>("__typename", "id", "progress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SeriesPreviewProgress.PrimaryVideo {
      var __typename: String? = null
      var id: String? = null
      var progress: com.brarelix.appsvcs.graphql.fragment.SeriesPreviewProgress.Progress? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> progress = Progress.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.SeriesPreviewProgress.PrimaryVideo(
        __typename = __typename!!,
        id = id!!,
        progress = progress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SeriesPreviewProgress.PrimaryVideo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("progress")
      Progress.obj().nullable().toJson(writer, customScalarAdapters, value.progress)
    }
  }

  object Progress : Adapter<com.brarelix.appsvcs.graphql.fragment.SeriesPreviewProgress.Progress> {
    /**
     * With four names, selectName yields 0 to 3 here, and the when has one branch per index.
     */
    val RESPONSE_NAMES = listOf<String>("__typename", "id", "position", "runtime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SeriesPreviewProgress.Progress {
      var __typename: String? = null
      var id: String? = null
      var position: Double? = null
      var runtime: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // position and runtime are optional doubles, so either a JSON null or an absent key
          // leaves them null. For example, {"__typename":"Progress","id":"p1","runtime":1200.0}
          // gives position null and runtime 1200.0.
          2 -> position = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> runtime = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.SeriesPreviewProgress.Progress(
        __typename = __typename!!,
        id = id!!,
        position = position,
        runtime = runtime
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SeriesPreviewProgress.Progress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // The name is always written first, so a null position or runtime comes out as an explicit
      // JSON null rather than being omitted.
      writer.name("position")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("runtime")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.runtime)
    }
  }
}
