package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetSeriesSearchResultsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

// @generated

/**
 * @see [com.brarelix.appsvcs.graphql.GetSeriesSearchResultsQuery]
 */
object GetSeriesSearchResultsQuery_VariablesAdapter : Adapter<GetSeriesSearchResultsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesSearchResultsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSeriesSearchResultsQuery) {
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
  }
}
