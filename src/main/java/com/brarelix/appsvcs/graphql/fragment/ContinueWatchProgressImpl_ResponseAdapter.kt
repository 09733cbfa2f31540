/*
 * Converts ContinueWatchProgress fragment data to and from JSON. The top adapter reads its scalar
 * fields directly and hands displayMetadata to the DisplayMetadata adapter and video to the Video
 * adapter. Video reads only __typename itself, then rewinds the reader and lets
 * VideoDetailsWithEpisodeImpl_ResponseAdapter parse the same object again. That rewind needs the
 * video object buffered, which is why it is wrapped with obj(true). On write, Video emits
 * __typename and then the fragment's fields into one JSON object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ContinueWatchProgressImpl_ResponseAdapter {
  object ContinueWatchProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.ContinueWatchProgress> {
    /**
     * The index in this list is what selectName returns and what the when branches below match;
     * for example, "runtime" at 2 is read into runtime.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "position", "runtime", "percentage", "displayMetadata", "video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ContinueWatchProgress {
      var id: String? = null
      var position: Double? = null
      var runtime: Double? = null
      var percentage: String? = null
      var displayMetadata: com.brarelix.appsvcs.graphql.fragment.ContinueWatchProgress.DisplayMetadata? = null
      var video: com.brarelix.appsvcs.graphql.fragment.ContinueWatchProgress.Video? = null
      // Keys can come in any order, a repeated key overwrites the earlier value, and the loop
      // stops when selectName returns no index from 0 to 5.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> position = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> runtime = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> percentage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> displayMetadata = DisplayMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole video object so that Video.fromJson can call rewind and
          // read it a second time.
          5 -> video = Video.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is required: a response without it throws at the !!, while absent nullable fields
      // stay null.
      return com.brarelix.appsvcs.graphql.fragment.ContinueWatchProgress(
        id = id!!,
        position = position,
        runtime = runtime,
        percentage = percentage,
        displayMetadata = displayMetadata,
        video = video
      )
    }

    /**
     * Writes all six keys, including nulls, with video going through the same buffered obj(true)
     * wrapper used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ContinueWatchProgress) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("position")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("runtime")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.runtime)
      writer.name("percentage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.percentage)
      writer.name("displayMetadata")
      DisplayMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.displayMetadata)
      writer.name("video")
      Video.obj(true).nullable().toJson(writer, customScalarAdapters, value.video)
    }
  }

  object DisplayMetadata : Adapter<com.brarelix.appsvcs.graphql.fragment.ContinueWatchProgress.DisplayMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("resume")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ContinueWatchProgress.DisplayMetadata {
      var resume: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> resume = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.ContinueWatchProgress.DisplayMetadata(
        resume = resume
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ContinueWatchProgress.DisplayMetadata) {
      writer.name("resume")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.resume)
    }
  }

  object Video : Adapter<com.brarelix.appsvcs.graphql.fragment.ContinueWatchProgress.Video> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ContinueWatchProgress.Video {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered video object so the fragment adapter sees every
      // field, including __typename, from the beginning.
      reader.rewind()
      val videoDetailsWithEpisode = VideoDetailsWithEpisodeImpl_ResponseAdapter.VideoDetailsWithEpisode.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.ContinueWatchProgress.Video(
        __typename = __typename!!,
        videoDetailsWithEpisode = videoDetailsWithEpisode
      )
    }

    /**
     * Writes __typename first, then lets the fragment adapter add its fields to the same JSON
     * object rather than to a nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ContinueWatchProgress.Video) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoDetailsWithEpisodeImpl_ResponseAdapter.VideoDetailsWithEpisode.toJson(writer, customScalarAdapters, value.videoDetailsWithEpisode)
    }
  }
}
