package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetHomeScreenAndProgressQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

// @generated

/**
 * @see [com.brarelix.appsvcs.graphql.GetHomeScreenAndProgressQuery]
 */
object GetHomeScreenAndProgressQuery_VariablesAdapter : Adapter<GetHomeScreenAndProgressQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetHomeScreenAndProgressQuery) {
    if (value.screenSlug is Optional.Present) {
      writer.name("screenSlug")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.screenSlug)
    }
  }
}
