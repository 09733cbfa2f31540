/*
 * Converts the JSON response of GetCPlayCallToActionQuery to and from its Kotlin model with one
 * adapter object per level of nesting: Data holds cPlayCallToAction, which holds
 * seriesWithRunPattern, which holds video. Each fromJson reads the names it knows into local
 * variables and then builds its model. Each toJson writes the same names back in the same order.
 * Video is the only level that reads its JSON object twice, once for __typename and once through
 * the VideoDetails fragment adapter, so only its adapter is wrapped with obj(true).
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetCPlayCallToActionQuery
import com.brarelix.appsvcs.graphql.fragment.VideoDetailsImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetCPlayCallToActionQuery_ResponseAdapter {
  object Data : Adapter<GetCPlayCallToActionQuery.Data> {
    /**
     * The position of each name here is the index selectName returns for it, so the when branches
     * below must keep the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("cPlayCallToAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCPlayCallToActionQuery.Data {
      var _cPlayCallToAction: GetCPlayCallToActionQuery.CPlayCallToAction? = null
      // Reads names until selectName returns something other than 0. If cPlayCallToAction never
      // appears, the local stays null and Data is built with null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the surrounding object and nullable() turns a JSON null into a Kotlin
          // null. No buffering is asked for because this level never rewinds.
          0 -> _cPlayCallToAction = CPlayCallToAction.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCPlayCallToActionQuery.Data(
        cPlayCallToAction = _cPlayCallToAction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCPlayCallToActionQuery.Data) {
      writer.name("cPlayCallToAction")
      // A null value is written as JSON null, so the key still appears in the output.
      CPlayCallToAction.obj().nullable().toJson(writer, customScalarAdapters, value.cPlayCallToAction)
    }
  }

  object CPlayCallToAction : Adapter<GetCPlayCallToActionQuery.CPlayCallToAction> {
    val RESPONSE_NAMES: List<String> = listOf("seriesWithRunPattern")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCPlayCallToActionQuery.CPlayCallToAction {
      var _seriesWithRunPattern: GetCPlayCallToActionQuery.SeriesWithRunPattern? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _seriesWithRunPattern = SeriesWithRunPattern.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCPlayCallToActionQuery.CPlayCallToAction(
        seriesWithRunPattern = _seriesWithRunPattern
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCPlayCallToActionQuery.CPlayCallToAction) {
      writer.name("seriesWithRunPattern")
      SeriesWithRunPattern.obj().nullable().toJson(writer, customScalarAdapters, value.seriesWithRunPattern)
    }
  }

  object SeriesWithRunPattern : Adapter<GetCPlayCallToActionQuery.SeriesWithRunPattern> {
    val RESPONSE_NAMES: List<String> = listOf("video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCPlayCallToActionQuery.SeriesWithRunPattern {
      var _video: GetCPlayCallToActionQuery.Video? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the video object so that Video.fromJson can call rewind on it.
          0 -> _video = Video.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCPlayCallToActionQuery.SeriesWithRunPattern(
        video = _video
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCPlayCallToActionQuery.SeriesWithRunPattern) {
      writer.name("video")
      Video.obj(true).nullable().toJson(writer, customScalarAdapters, value.video)
    }
  }

  object Video : Adapter<GetCPlayCallToActionQuery.Video> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCPlayCallToActionQuery.Video {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is matched here; the remaining video fields are left for the fragment
          // adapter.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of the same object so VideoDetails reads it from its first
      // field. This depends on the buffering that SeriesWithRunPattern asks for with obj(true).
      reader.rewind()
      val videoDetails = VideoDetailsImpl_ResponseAdapter.VideoDetails.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the video object had no __typename, so a response must always carry
      // it.
      return GetCPlayCallToActionQuery.Video(
        __typename = __typename!!,
        videoDetails = videoDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCPlayCallToActionQuery.Video) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same object that obj(true) opened, right after
      // __typename, so the result is one flat object.
      VideoDetailsImpl_ResponseAdapter.VideoDetails.toJson(writer, customScalarAdapters, value.videoDetails)
    }
  }
}
