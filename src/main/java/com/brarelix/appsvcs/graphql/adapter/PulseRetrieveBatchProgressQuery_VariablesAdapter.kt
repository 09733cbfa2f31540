package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.PulseRetrieveBatchProgressQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

// @generated

/**
 * @see [com.brarelix.appsvcs.graphql.PulseRetrieveBatchProgressQuery]
 */
object PulseRetrieveBatchProgressQuery_VariablesAdapter : Adapter<PulseRetrieveBatchProgressQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PulseRetrieveBatchProgressQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PulseRetrieveBatchProgressQuery) {
    if (value.videoIds is Optional.Present) {
      writer.name("videoIds")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.videoIds)
    }
  }
}
