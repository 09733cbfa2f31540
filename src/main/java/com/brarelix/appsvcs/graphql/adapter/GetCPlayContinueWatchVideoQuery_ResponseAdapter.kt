/*
 * Converts the JSON response of GetCPlayContinueWatchVideoQuery to and from its Kotlin model. Data
 * reads the single nullable field cPlayContinueWatchVideo. That object is read in two passes: its
 * own adapter takes __typename, then rewinds and lets the ContinueWatchProgress fragment adapter
 * read the same fields. Writing mirrors this, putting __typename first and then the fragment's
 * fields into the same object.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetCPlayContinueWatchVideoQuery
import com.brarelix.appsvcs.graphql.fragment.ContinueWatchProgressImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetCPlayContinueWatchVideoQuery_ResponseAdapter {
  object Data : Adapter<GetCPlayContinueWatchVideoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("cPlayContinueWatchVideo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCPlayContinueWatchVideoQuery.Data {
      var _cPlayContinueWatchVideo: GetCPlayContinueWatchVideoQuery.CPlayContinueWatchVideo?
          = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, which is what allows the rewind inside
          // CPlayContinueWatchVideo.fromJson. A JSON null yields a null field.
          0 -> _cPlayContinueWatchVideo =
              CPlayContinueWatchVideo.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetCPlayContinueWatchVideoQuery.Data(
        cPlayContinueWatchVideo = _cPlayContinueWatchVideo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetCPlayContinueWatchVideoQuery.Data) {
      writer.name("cPlayContinueWatchVideo")
      CPlayContinueWatchVideo.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.cPlayContinueWatchVideo)
    }
  }

  object CPlayContinueWatchVideo : Adapter<GetCPlayContinueWatchVideoQuery.CPlayContinueWatchVideo>
      {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCPlayContinueWatchVideoQuery.CPlayContinueWatchVideo {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the fragment adapter read the whole object again, including fields the loop
      // above did not match.
      reader.rewind()
      val continueWatchProgress =
          ContinueWatchProgressImpl_ResponseAdapter.ContinueWatchProgress.fromJson(reader,
          customScalarAdapters)
      // __typename!! fails with an exception when the response omitted __typename, even if the
      // fragment fields were present.
      return GetCPlayContinueWatchVideoQuery.CPlayContinueWatchVideo(
        __typename = __typename!!,
        continueWatchProgress = continueWatchProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetCPlayContinueWatchVideoQuery.CPlayContinueWatchVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No separate key is written for the fragment; its fields are merged into the object after
      // __typename.
      ContinueWatchProgressImpl_ResponseAdapter.ContinueWatchProgress.toJson(writer,
          customScalarAdapters, value.continueWatchProgress)
    }
  }
}
