package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetCPlayNextVideoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

// @generated

/**
 * @see [com.brarelix.appsvcs.graphql.GetCPlayNextVideoQuery]
 */
object GetCPlayNextVideoQuery_VariablesAdapter : Adapter<GetCPlayNextVideoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCPlayNextVideoQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCPlayNextVideoQuery) {
    writer.name("videoId")
    StringAdapter.toJson(writer, customScalarAdapters, value.videoId)
    if (value.playlistSlug is Optional.Present) {
      writer.name("playlistSlug")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.playlistSlug)
    }
    if (value.fallback is Optional.Present) {
      writer.name("fallback")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.fallback)
    }
  }
}
