/*
 * Converts the data object of the addToQueue mutation response to and from
 * AddToQueueMutation.Data, which holds one nullable string.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.AddToQueueMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddToQueueMutation_ResponseAdapter {
  object Data : Adapter<AddToQueueMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "addToQueue"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddToQueueMutation.Data {
      // Stays null if the key never appears.
      var _addToQueue: String? = null
      while (true) {
        // selectName gives the index in RESPONSE_NAMES; only 0 is handled and any other result
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _addToQueue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
        }
      }
      return AddToQueueMutation.Data(
          _addToQueue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddToQueueMutation.Data,
    ) {
      // Writes the key even when the value is null.
      writer.name("addToQueue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addToQueue)
    }
  }
}
