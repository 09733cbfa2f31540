/*
 * Reads and writes LiveChannels_Channel_Type as a JSON string: fromJson hands the raw string to
 * LiveChannels_Channel_Type.safeValueOf, and toJson writes the value's rawValue.
 */
package com.brarelix.appsvcs.graphql.type.adapter

import com.brarelix.appsvcs.graphql.type.LiveChannels_Channel_Type
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LiveChannels_Channel_Type_ResponseAdapter : Adapter<LiveChannels_Channel_Type> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveChannels_Channel_Type {
    // The non-null assertion throws on a JSON null instead of returning a value.
    val rawValue = reader.nextString()!!
    return LiveChannels_Channel_Type.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LiveChannels_Channel_Type) {
    writer.value(value.rawValue)
  }
}
