package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.RemoveFromQueueMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

// @generated

/**
 * @see [com.brarelix.appsvcs.graphql.RemoveFromQueueMutation]
 */
object RemoveFromQueueMutation_VariablesAdapter : Adapter<RemoveFromQueueMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveFromQueueMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RemoveFromQueueMutation) {
    writer.name("contentType")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
    if (value.contentId is Optional.Present) {
      writer.name("contentId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.contentId)
    }
  }
}
