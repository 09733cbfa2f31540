package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetVideoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// @generated

/**
 * @see [com.brarelix.appsvcs.graphql.GetVideoQuery]
 */
object GetVideoQuery_VariablesAdapter : Adapter<GetVideoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetVideoQuery) {
    writer.name("videoId")
    StringAdapter.toJson(writer, customScalarAdapters, value.videoId)
  }
}
