package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetCPlayCallToActionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// @generated

/**
 * @see [com.brarelix.appsvcs.graphql.GetCPlayCallToActionQuery]
 */
object GetCPlayCallToActionQuery_VariablesAdapter : Adapter<GetCPlayCallToActionQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCPlayCallToActionQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCPlayCallToActionQuery) {
    writer.name("seriesId")
    StringAdapter.toJson(writer, customScalarAdapters, value.seriesId)
  }
}
