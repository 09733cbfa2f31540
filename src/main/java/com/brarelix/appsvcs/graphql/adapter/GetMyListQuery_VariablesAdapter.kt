package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetMyListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

// @generated

/**
 * @see [com.brarelix.appsvcs.graphql.GetMyListQuery]
 */
object GetMyListQuery_VariablesAdapter : Adapter<GetMyListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyListQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMyListQuery) {
    if (value.slug is Optional.Present) {
      writer.name("slug")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.slug)
    }
  }
}
