package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetCPlayNextVideoDirectPlayQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// @generated

/**
 * @see [com.brarelix.appsvcs.graphql.GetCPlayNextVideoDirectPlayQuery]
 */
object GetCPlayNextVideoDirectPlayQuery_VariablesAdapter : Adapter<GetCPlayNextVideoDirectPlayQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCPlayNextVideoDirectPlayQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCPlayNextVideoDirectPlayQuery) {
    writer.name("videoId")
    StringAdapter.toJson(writer, customScalarAdapters, value.videoId)
    writer.name("playlistSlug")
    StringAdapter.toJson(writer, customScalarAdapters, value.playlistSlug)
  }
}
