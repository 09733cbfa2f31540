package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetMovieQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// @generated

/**
 * @see [com.brarelix.appsvcs.graphql.GetMovieQuery]
 */
object GetMovieQuery_VariablesAdapter : Adapter<GetMovieQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMovieQuery) {
    writer.name("pplId")
    StringAdapter.toJson(writer, customScalarAdapters, value.pplId)
  }
}
