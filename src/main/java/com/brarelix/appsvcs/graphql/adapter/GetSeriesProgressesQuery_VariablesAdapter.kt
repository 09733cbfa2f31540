package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetSeriesProgressesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// @generated

/**
 * @see [com.brarelix.appsvcs.graphql.GetSeriesProgressesQuery]
 */
object GetSeriesProgressesQuery_VariablesAdapter : Adapter<GetSeriesProgressesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSeriesProgressesQuery) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
