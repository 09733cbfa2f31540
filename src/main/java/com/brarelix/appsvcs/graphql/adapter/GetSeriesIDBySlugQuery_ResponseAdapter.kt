/*
 * Converts the JSON response of GetSeriesIDBySlugQuery into its Kotlin data classes and back. Data
 * reads the top-level "series" key and hands that object to Series, which takes only the string
 * "id". toJson follows the same path in reverse, writing each key name before its value.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetSeriesIDBySlugQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetSeriesIDBySlugQuery_ResponseAdapter {
  object Data : Adapter<GetSeriesIDBySlugQuery.Data> {
    /**
     * Index 0 of this list is what selectName returns for "series", which is the 0 branch in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("series")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesIDBySlugQuery.Data {
      var _series: GetSeriesIDBySlugQuery.Series? = null
      // Keeps selecting names until selectName returns anything other than 0, so a response
      // without "series" leaves _series null instead of failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null Series, and obj() reads the nested object
          // without buffering because Series never rewinds.
          0 -> _series = Series.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesIDBySlugQuery.Data(
        series = _series
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesIDBySlugQuery.Data) {
      writer.name("series")
      Series.obj().nullable().toJson(writer, customScalarAdapters, value.series)
    }
  }

  object Series : Adapter<GetSeriesIDBySlugQuery.Series> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesIDBySlugQuery.Series {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id stays null if "id" never appeared, and !! then throws, so a series without an id fails
      // the whole parse.
      return GetSeriesIDBySlugQuery.Series(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesIDBySlugQuery.Series) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
