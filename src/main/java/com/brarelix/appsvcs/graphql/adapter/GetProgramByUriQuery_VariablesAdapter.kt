package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetProgramByUriQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

// @generated

/**
 * @see [com.brarelix.appsvcs.graphql.GetProgramByUriQuery]
 */
object GetProgramByUriQuery_VariablesAdapter : Adapter<GetProgramByUriQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProgramByUriQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetProgramByUriQuery) {
    if (value.uri is Optional.Present) {
      writer.name("uri")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.uri)
    }
  }
}
