/*
 * Converts a ListItemDetails fragment between JSON and its Kotlin object with Apollo adapters.
 * fromJson reads fields by index until selectName reports no further match, then builds the
 * object. toJson writes id then type in a fixed order, without opening or closing the object
 * itself.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ListItemDetailsImpl_ResponseAdapter {
  object ListItemDetails : Adapter<com.brarelix.appsvcs.graphql.fragment.ListItemDetails> {
    /**
     * Order matters: selectName returns a position in this list, so 0 means id and 1 means type in
     * the when below.
     */
    val RESPONSE_NAMES = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListItemDetails {
      var id: String? = null
      var type: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id!! throws if no id was read, while type simply stays null when absent.
      return com.brarelix.appsvcs.graphql.fragment.ListItemDetails(
        id = id!!,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.ListItemDetails) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
