/*
 * Reads and writes PriorityMode as a JSON string: fromJson hands the raw string to
 * PriorityMode.safeValueOf, and toJson writes the value's rawValue.
 */
package com.brarelix.appsvcs.graphql.type.adapter

import com.brarelix.appsvcs.graphql.type.PriorityMode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PriorityMode_ResponseAdapter : Adapter<PriorityMode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriorityMode {
    // The non-null assertion throws on a JSON null instead of returning a value.
    val rawValue = reader.nextString()!!
    return PriorityMode.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PriorityMode) {
    writer.value(value.rawValue)
  }
}
