/*
 * Converts the special query's JSON response to and from GetSpecialQuery.Data and its nested
 * Special. Data reads the single "special" field through Special, which is wrapped by obj(true)
 * and nullable(), so a JSON null gives a null special. Special reads __typename, rewinds, and lets
 * SpecialDetailsImpl_ResponseAdapter read the same object into the details fragment. toJson writes
 * the fields back in that same order.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetSpecialQuery
import com.brarelix.appsvcs.graphql.fragment.SpecialDetailsImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetSpecialQuery_ResponseAdapter {
  object Data : Adapter<GetSpecialQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("special")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSpecialQuery.Data {
      var special: GetSpecialQuery.Special? = null
      while (true) {
        // Only index 0 ("special") is stored, and any other result from selectName ends the loop;
        // special stays null if the field never appears.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> special =
              Special.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSpecialQuery.Data(
          special = special
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSpecialQuery.Data,
    ) {
      writer.name("special")
      Special.obj(true).nullable().toJson(writer, customScalarAdapters, value.special)
    }
  }

  object Special : Adapter<GetSpecialQuery.Special> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSpecialQuery.Special {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the object lets the fragment adapter read again the fields this
      // loop already passed; the obj(true) wrapper in Data buffers the object so that the rewind
      // can work.
      reader.rewind()
      val specialDetails =
          SpecialDetailsImpl_ResponseAdapter.SpecialDetails.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no __typename field.
      return GetSpecialQuery.Special(
          __typename = __typename!!,
          specialDetails = specialDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSpecialQuery.Special,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SpecialDetailsImpl_ResponseAdapter.SpecialDetails.toJson(writer, customScalarAdapters,
          value.specialDetails)
    }
  }
}
