package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.ValidateRegCodeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

// @generated

/**
 * @see [com.brarelix.appsvcs.graphql.ValidateRegCodeQuery]
 */
object ValidateRegCodeQuery_VariablesAdapter : Adapter<ValidateRegCodeQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateRegCodeQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ValidateRegCodeQuery) {
    if (value.regCode is Optional.Present) {
      writer.name("regCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.regCode)
    }
  }
}
