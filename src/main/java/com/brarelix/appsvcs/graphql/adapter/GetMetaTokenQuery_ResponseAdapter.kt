/*
 * Reads and writes the Data of GetMetaTokenQuery, whose single field "videoMetaToken" is an
 * optional string.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetMetaTokenQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetMetaTokenQuery_ResponseAdapter {
  object Data : Adapter<GetMetaTokenQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "videoMetaToken"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMetaTokenQuery.Data {
      var _videoMetaToken: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, and a response without "videoMetaToken"
          // leaves the value null too, so a null token can come from either case.
          0 -> _videoMetaToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMetaTokenQuery.Data(
        videoMetaToken = _videoMetaToken
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMetaTokenQuery.Data) {
      writer.name("videoMetaToken")
      // A null token is written out as an explicit JSON null, not left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoMetaToken)
    }
  }
}
