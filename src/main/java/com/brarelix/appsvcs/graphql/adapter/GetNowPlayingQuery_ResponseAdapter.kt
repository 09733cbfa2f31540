/*
 * Converts the now-playing query response between JSON and the GetNowPlayingQuery models. Data
 * holds two optional objects, nowPlaying and upNext, and each one is parsed by its own adapter.
 * That adapter reads __typename, rewinds, and lets the NowPlayingListing fragment adapter read the
 * rest of the same object. NowPlaying and UpNext share the same fragment and the same parsing
 * steps, and they differ only in the model class they produce.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetNowPlayingQuery
import com.brarelix.appsvcs.graphql.fragment.NowPlayingListingImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object GetNowPlayingQuery_ResponseAdapter {
  public object NowPlaying : Adapter<GetNowPlayingQuery.NowPlaying> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNowPlayingQuery.NowPlaying {
      var __typename: String? = null

      // This first pass collects only __typename; the listing's own fields are parsed in the
      // second pass after the rewind.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment fields are read from the same object again
      reader.rewind()
      // This depends on Data reading the object through obj(true), which buffers it so that it can
      // be rewound.
      val nowPlayingListing =
          NowPlayingListingImpl_ResponseAdapter.NowPlayingListing.fromJson(reader, customScalarAdapters)

      // The !! makes __typename mandatory: a nowPlaying object without it throws rather than
      // yielding a partial model.
      return GetNowPlayingQuery.NowPlaying(
        __typename = __typename!!,
        nowPlayingListing = nowPlayingListing
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNowPlayingQuery.NowPlaying
    ) {
      // __typename goes out first, then the fragment adapter writes its fields into the same open
      // object; no separate object is started for the fragment here.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NowPlayingListingImpl_ResponseAdapter.NowPlayingListing.toJson(writer, customScalarAdapters,
          value.nowPlayingListing)
    }
  }

  public object UpNext : Adapter<GetNowPlayingQuery.UpNext> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNowPlayingQuery.UpNext {
      var __typename: String? = null

      // This is the same two-pass read as NowPlaying: __typename first, then a rewind for the
      // fragment.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment fields are read from the same object again
      reader.rewind()
      val nowPlayingListing =
          NowPlayingListingImpl_ResponseAdapter.NowPlayingListing.fromJson(reader, customScalarAdapters)

      return GetNowPlayingQuery.UpNext(
        __typename = __typename!!,
        nowPlayingListing = nowPlayingListing
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNowPlayingQuery.UpNext
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NowPlayingListingImpl_ResponseAdapter.NowPlayingListing.toJson(writer, customScalarAdapters,
          value.nowPlayingListing)
    }
  }

  public object Data : Adapter<GetNowPlayingQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "nowPlaying",
        "upNext"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNowPlayingQuery.Data {
      var nowPlaying: GetNowPlayingQuery.NowPlaying? = null
      var upNext: GetNowPlayingQuery.UpNext? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so the NowPlaying adapter can rewind it, and nullable()
          // maps a JSON null to a null nowPlaying.
          0 -> nowPlaying =
              NowPlaying.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // upNext is read on its own, so either field may be null or absent without affecting the
          // other.
          1 -> upNext =
              UpNext.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      return GetNowPlayingQuery.Data(
        nowPlaying = nowPlaying,
        upNext = upNext
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNowPlayingQuery.Data
    ) {
      writer.name("nowPlaying")
      // This uses the same buffered, nullable wrapper as fromJson, so a null nowPlaying is written
      // as an explicit JSON null.
      NowPlaying.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.nowPlaying)

      writer.name("upNext")
      UpNext.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.upNext)
    }
  }
}
