package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetDocumentaryScreenProgressesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

// @generated

/**
 * @see [com.brarelix.appsvcs.graphql.GetDocumentaryScreenProgressesQuery]
 */
object GetDocumentaryScreenProgressesQuery_VariablesAdapter : Adapter<GetDocumentaryScreenProgressesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDocumentaryScreenProgressesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetDocumentaryScreenProgressesQuery) {
    if (value.screenId is Optional.Present) {
      writer.name("screenId")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.screenId)
    }
    if (value.screenSlug is Optional.Present) {
      writer.name("screenSlug")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.screenSlug)
    }
  }
}
