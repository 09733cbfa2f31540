/*
 * Converts the JSON response of GetCPlayNextVideoQuery to and from its Kotlin model. Data holds
 * one nullable field, cPlayNextVideo. CPlayNextVideo reads __typename first, then rewinds and
 * parses the same object again with the VideoDetails fragment adapter. Serialization writes
 * __typename and then the fragment fields into one object.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetCPlayNextVideoQuery
import com.brarelix.appsvcs.graphql.fragment.VideoDetailsImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetCPlayNextVideoQuery_ResponseAdapter {
  object Data : Adapter<GetCPlayNextVideoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("cPlayNextVideo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCPlayNextVideoQuery.Data {
      var _cPlayNextVideo: GetCPlayNextVideoQuery.CPlayNextVideo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is what lets CPlayNextVideo.fromJson rewind. A JSON null
          // becomes a null cPlayNextVideo.
          0 -> _cPlayNextVideo = CPlayNextVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCPlayNextVideoQuery.Data(
        cPlayNextVideo = _cPlayNextVideo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCPlayNextVideoQuery.Data) {
      writer.name("cPlayNextVideo")
      CPlayNextVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.cPlayNextVideo)
    }
  }

  object CPlayNextVideo : Adapter<GetCPlayNextVideoQuery.CPlayNextVideo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCPlayNextVideoQuery.CPlayNextVideo {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that VideoDetails parses this object from its start.
      reader.rewind()
      val videoDetails = VideoDetailsImpl_ResponseAdapter.VideoDetails.fromJson(reader, customScalarAdapters)
      // If __typename was missing, the !! below throws instead of returning a partial object.
      return GetCPlayNextVideoQuery.CPlayNextVideo(
        __typename = __typename!!,
        videoDetails = videoDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCPlayNextVideoQuery.CPlayNextVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are appended to the open object after __typename.
      VideoDetailsImpl_ResponseAdapter.VideoDetails.toJson(writer, customScalarAdapters, value.videoDetails)
    }
  }
}
