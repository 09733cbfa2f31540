/*
 * Reads and writes FeatureType as a JSON string: fromJson hands the raw string to
 * FeatureType.safeValueOf, and toJson writes the value's rawValue.
 */
package com.brarelix.appsvcs.graphql.type.adapter

import com.brarelix.appsvcs.graphql.type.FeatureType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FeatureType_ResponseAdapter : Adapter<FeatureType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeatureType {
    // The non-null assertion throws on a JSON null instead of returning a value.
    val rawValue = reader.nextString()!!
    return FeatureType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FeatureType) {
    writer.value(value.rawValue)
  }
}
