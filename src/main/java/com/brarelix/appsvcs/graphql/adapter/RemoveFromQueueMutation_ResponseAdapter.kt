/*
 * Reads and writes the response of the remove-from-queue mutation. Its only field is a nullable
 * string, which is stored in RemoveFromQueueMutation.Data.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.RemoveFromQueueMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemoveFromQueueMutation_ResponseAdapter {
  object Data : Adapter<RemoveFromQueueMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveFromQueueMutation.Data {
      var _removeFromQueue: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any result other than index 0 ends the loop, so when the field is missing,
          // removeFromQueue stays at its initial null.
          0 -> _removeFromQueue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RemoveFromQueueMutation.Data(
        removeFromQueue = _removeFromQueue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveFromQueueMutation.Data) {
      writer.name("removeFromQueue")
      // A null value is written as JSON null; the name is not dropped.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.removeFromQueue)
    }

    val RESPONSE_NAMES = listOf("removeFromQueue")
  }
}
