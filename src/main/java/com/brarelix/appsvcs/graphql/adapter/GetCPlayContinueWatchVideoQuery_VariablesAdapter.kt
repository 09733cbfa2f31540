package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetCPlayContinueWatchVideoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// @generated

/**
 * @see [com.brarelix.appsvcs.graphql.GetCPlayContinueWatchVideoQuery]
 */
object GetCPlayContinueWatchVideoQuery_VariablesAdapter : Adapter<GetCPlayContinueWatchVideoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCPlayContinueWatchVideoQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCPlayContinueWatchVideoQuery) {
    writer.name("seriesId")
    StringAdapter.toJson(writer, customScalarAdapters, value.seriesId)
  }
}
