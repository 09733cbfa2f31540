/*
 * Converts the LatestEpisode fragment, its primaryVideo and that video's progress between Apollo's
 * JSON reader and writer and the data classes. Each reader collects its own listed fields,
 * rewinds, and hands the same object to the base or video fragment adapter, whose result is nested
 * in the returned value. Each writer does the reverse: it emits its own fields, then lets that
 * fragment adapter add its fields to the same JSON object. Nested objects go through obj(true),
 * which buffers them so that the inner rewind can replay them.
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

public object LatestEpisodeImpl_ResponseAdapter {
  public object LatestEpisode : Adapter<com.brarelix.appsvcs.graphql.fragment.LatestEpisode> {
    /**
     * The index of each name here is what selectName returns and what the when branches below
     * match, so the order here and the branch numbers must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "primaryVideo",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.LatestEpisode {
      var __typename: String? = null
      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.LatestEpisode.PrimaryVideo? = null
      // Reads fields until selectName gives no index from the list. A name seen twice keeps its
      // later value, and a name never seen leaves its variable null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the video object so PrimaryVideo.fromJson can rewind it. nullable()
          // turns a JSON null into a null primaryVideo instead of calling the adapter.
          1 -> primaryVideo =
              PrimaryVideo.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The base fragment reads the same object again from the start
      reader.rewind()
      val latestEpisodeBase = LatestEpisodeBaseImpl_ResponseAdapter.LatestEpisodeBase.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the response lacked that field, while a missing primaryVideo is
      // allowed and stays null.
      return com.brarelix.appsvcs.graphql.fragment.LatestEpisode(
        __typename = __typename!!,
        primaryVideo = primaryVideo,
        latestEpisodeBase = latestEpisodeBase
      )
    }

    /**
     * Writes names only, into an object the caller has already opened, and never closes it, so the
     * base adapter's fields land in that same flat object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.LatestEpisode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("primaryVideo")
      PrimaryVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryVideo)

      LatestEpisodeBaseImpl_ResponseAdapter.LatestEpisodeBase.toJson(writer, customScalarAdapters, value.latestEpisodeBase)

    }
  }

  public object PrimaryVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.LatestEpisode.PrimaryVideo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "progress",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.LatestEpisode.PrimaryVideo {
      var __typename: String? = null
      var progress: com.brarelix.appsvcs.graphql.fragment.LatestEpisode.Progress? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() without buffering is enough, since Progress.fromJson never rewinds.
          1 -> progress =
              Progress.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The rewind works because this object arrived buffered through obj(true).
      // LatestEpisodeVideo then reads the same fields again from the start.
      reader.rewind()
      val latestEpisodeVideo = LatestEpisodeVideoImpl_ResponseAdapter.LatestEpisodeVideo.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.LatestEpisode.PrimaryVideo(
        __typename = __typename!!,
        progress = progress,
        latestEpisodeVideo = latestEpisodeVideo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.LatestEpisode.PrimaryVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("progress")
      Progress.obj().nullable().toJson(writer,
          customScalarAdapters, value.progress)

      LatestEpisodeVideoImpl_ResponseAdapter.LatestEpisodeVideo.toJson(writer, customScalarAdapters, value.latestEpisodeVideo)

    }
  }

  public object Progress : Adapter<com.brarelix.appsvcs.graphql.fragment.LatestEpisode.Progress> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "position",
      "runtime",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.LatestEpisode.Progress {
      var id: String? = null
      var position: Double? = null
      var runtime: Double? = null
      // For {"id":"a","position":null,"runtime":42.0} the loop leaves id "a", position null and
      // runtime 42.0. NullableDoubleAdapter lets either number be null, but id!! below throws when
      // id is missing.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> position = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> runtime = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.LatestEpisode.Progress(
        id = id!!,
        position = position,
        runtime = runtime
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.LatestEpisode.Progress,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("position")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.position)

      writer.name("runtime")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.runtime)

    }
  }
}
