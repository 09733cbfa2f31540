/*
 * Reads and writes ProgramType as a JSON string: fromJson hands the raw string to
 * ProgramType.safeValueOf, and toJson writes the value's rawValue.
 */
package com.brarelix.appsvcs.graphql.type.adapter

import com.brarelix.appsvcs.graphql.type.ProgramType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProgramType_ResponseAdapter : Adapter<ProgramType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramType {
    // The non-null assertion throws on a JSON null instead of returning a value.
    val rawValue = reader.nextString()!!
    return ProgramType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProgramType) {
    writer.value(value.rawValue)
  }
}
