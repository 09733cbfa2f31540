package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetUsersScreenItemsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

// @generated

/**
 * @see [com.brarelix.appsvcs.graphql.GetUsersScreenItemsQuery]
 */
object GetUsersScreenItemsQuery_VariablesAdapter : Adapter<GetUsersScreenItemsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUsersScreenItemsQuery) {
    if (value.slug is Optional.Present) {
      writer.name("slug")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.slug)
    }
  }
}
