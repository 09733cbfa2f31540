package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.RetrieveMetadataByTokenQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

// @generated

/**
 * @see [com.brarelix.appsvcs.graphql.RetrieveMetadataByTokenQuery]
 */
object RetrieveMetadataByTokenQuery_VariablesAdapter : Adapter<RetrieveMetadataByTokenQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetrieveMetadataByTokenQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RetrieveMetadataByTokenQuery) {
    if (value.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
  }
}
