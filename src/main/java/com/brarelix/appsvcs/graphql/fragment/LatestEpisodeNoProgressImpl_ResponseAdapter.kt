/*
 * Converts the LatestEpisodeNoProgress fragment and its primaryVideo between JSON and the data
 * classes, with no progress field. The outer reader takes __typename and primaryVideo, rewinds,
 * and lets the base fragment adapter read the same object. PrimaryVideo reads only __typename,
 * rewinds, and passes the object to the video fragment adapter. The writers emit their own fields,
 * then let the fragment adapter add its fields to the same open JSON object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object LatestEpisodeNoProgressImpl_ResponseAdapter {
  public object LatestEpisodeNoProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.LatestEpisodeNoProgress> {
    /**
     * The position of each name is the index selectName returns: 0 for __typename and 1 for
     * primaryVideo.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "primaryVideo",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.LatestEpisodeNoProgress {
      var __typename: String? = null
      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.LatestEpisodeNoProgress.PrimaryVideo? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered through obj(true) so the PrimaryVideo adapter can rewind it. A JSON null
          // gives a null primaryVideo.
          1 -> primaryVideo =
              PrimaryVideo.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The base fragment reads the same object again from the start
      reader.rewind()
      val latestEpisodeBase = LatestEpisodeBaseImpl_ResponseAdapter.LatestEpisodeBase.fromJson(reader, customScalarAdapters)
      // The !! fails on a missing __typename, while primaryVideo may be null.
      return com.brarelix.appsvcs.graphql.fragment.LatestEpisodeNoProgress(
        __typename = __typename!!,
        primaryVideo = primaryVideo,
        latestEpisodeBase = latestEpisodeBase
      )
    }

    /**
     * Opens no object of its own: the caller must already have begun one, and the base adapter's
     * fields follow inside it.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.LatestEpisodeNoProgress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("primaryVideo")
      PrimaryVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryVideo)

      LatestEpisodeBaseImpl_ResponseAdapter.LatestEpisodeBase.toJson(writer, customScalarAdapters, value.latestEpisodeBase)

    }
  }

  public object PrimaryVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.LatestEpisodeNoProgress.PrimaryVideo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.LatestEpisodeNoProgress.PrimaryVideo {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Replays this buffered object so that LatestEpisodeVideo reads it from its first field,
      // including the fields this loop did not take.
      reader.rewind()
      val latestEpisodeVideo = LatestEpisodeVideoImpl_ResponseAdapter.LatestEpisodeVideo.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.LatestEpisodeNoProgress.PrimaryVideo(
        __typename = __typename!!,
        latestEpisodeVideo = latestEpisodeVideo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.LatestEpisodeNoProgress.PrimaryVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Appends the video fragment's fields after __typename, in the same object that the obj
      // wrapper opened and will close.
      LatestEpisodeVideoImpl_ResponseAdapter.LatestEpisodeVideo.toJson(writer, customScalarAdapters, value.latestEpisodeVideo)

    }
  }
}
