/*
 * Converts the JSON response of GetCPlayNextVideoDirectPlayQuery to and from its Kotlin model.
 * Data holds one nullable field, cPlayNextVideoDirectPlay. Its adapter reads __typename, rewinds
 * the buffered object and hands it to the VideoDetails fragment adapter, so both parts come from
 * the same JSON object. toJson writes them back in the same order into one object.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetCPlayNextVideoDirectPlayQuery
import com.brarelix.appsvcs.graphql.fragment.VideoDetailsImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetCPlayNextVideoDirectPlayQuery_ResponseAdapter {
  object Data : Adapter<GetCPlayNextVideoDirectPlayQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("cPlayNextVideoDirectPlay")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCPlayNextVideoDirectPlayQuery.Data {
      var _cPlayNextVideoDirectPlay: GetCPlayNextVideoDirectPlayQuery.CPlayNextVideoDirectPlay? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is required here because CPlayNextVideoDirectPlay.fromJson rewinds the
          // reader. A missing key or a JSON null leaves the field null.
          0 -> _cPlayNextVideoDirectPlay = CPlayNextVideoDirectPlay.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCPlayNextVideoDirectPlayQuery.Data(
        cPlayNextVideoDirectPlay = _cPlayNextVideoDirectPlay
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCPlayNextVideoDirectPlayQuery.Data) {
      writer.name("cPlayNextVideoDirectPlay")
      CPlayNextVideoDirectPlay.obj(true).nullable().toJson(writer, customScalarAdapters, value.cPlayNextVideoDirectPlay)
    }
  }

  object CPlayNextVideoDirectPlay : Adapter<GetCPlayNextVideoDirectPlayQuery.CPlayNextVideoDirectPlay> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCPlayNextVideoDirectPlayQuery.CPlayNextVideoDirectPlay {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of this object so VideoDetails sees every field, not just those
      // left after __typename.
      reader.rewind()
      val videoDetails = VideoDetailsImpl_ResponseAdapter.VideoDetails.fromJson(reader, customScalarAdapters)
      // Throws if __typename was absent, because the model field is non-null.
      return GetCPlayNextVideoDirectPlayQuery.CPlayNextVideoDirectPlay(
        __typename = __typename!!,
        videoDetails = videoDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCPlayNextVideoDirectPlayQuery.CPlayNextVideoDirectPlay) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields follow __typename inside the same object and are not nested under a
      // key of their own.
      VideoDetailsImpl_ResponseAdapter.VideoDetails.toJson(writer, customScalarAdapters, value.videoDetails)
    }
  }
}
