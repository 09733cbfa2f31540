/*
 * Reads and writes the single nullable existsInQueue Boolean that makes up ExistsInQueueQuery's
 * response data.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.ExistsInQueueQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Used to coerce deserialized responses to their appropriate types.
object ExistsInQueueQuery_ResponseAdapter {
  object Data : Adapter<ExistsInQueueQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExistsInQueueQuery.Data {
      var existsInQueue: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and a missing field both leave existsInQueue null, so Data alone cannot
          // tell the two apart.
          0 -> existsInQueue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ExistsInQueueQuery.Data(
        existsInQueue = existsInQueue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExistsInQueueQuery.Data) {
      writer.name("existsInQueue")
          .apply {
            // A null value is written as a JSON null, so the key is always present in the output.
            NullableBooleanAdapter.toJson(this, customScalarAdapters, value.existsInQueue)
          }
    }

    val RESPONSE_NAMES: List<String> = listOf("existsInQueue")
  }
}
