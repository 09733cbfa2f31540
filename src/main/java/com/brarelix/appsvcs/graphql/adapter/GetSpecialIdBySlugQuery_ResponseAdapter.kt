/*
 * Converts the GetSpecialIdBySlugQuery response between JSON and Kotlin objects. Data reads the
 * top-level "special" key, and Special extracts only its string "id". toJson writes the same two
 * levels back out, key name before value.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetSpecialIdBySlugQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetSpecialIdBySlugQuery_ResponseAdapter {
  object Data : Adapter<GetSpecialIdBySlugQuery.Data> {
    /**
     * selectName returns 0 for "special" because it is the only entry here, which matches the 0
     * branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("special")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSpecialIdBySlugQuery.Data {
      var _special: GetSpecialIdBySlugQuery.Special? = null
      // The loop stops at the first selectName result other than 0, so a missing "special" key
      // leaves _special null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No buffering is requested (obj()), since Special reads straight through without
          // rewinding; nullable() maps a JSON null to a null special.
          0 -> _special = Special.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSpecialIdBySlugQuery.Data(
        special = _special
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSpecialIdBySlugQuery.Data) {
      writer.name("special")
      Special.obj().nullable().toJson(writer, customScalarAdapters, value.special)
    }
  }

  object Special : Adapter<GetSpecialIdBySlugQuery.Special> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSpecialIdBySlugQuery.Special {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id!! throws when "id" never appeared, so a special without an id makes the parse fail.
      return GetSpecialIdBySlugQuery.Special(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSpecialIdBySlugQuery.Special) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
