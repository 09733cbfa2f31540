package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetFastScreenQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

// @generated

/**
 * @see [com.brarelix.appsvcs.graphql.GetFastScreenQuery]
 */
object GetFastScreenQuery_VariablesAdapter : Adapter<GetFastScreenQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFastScreenQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetFastScreenQuery) {
    if (value.screenSlug is Optional.Present) {
      writer.name("screenSlug")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.screenSlug)
    }
  }
}
