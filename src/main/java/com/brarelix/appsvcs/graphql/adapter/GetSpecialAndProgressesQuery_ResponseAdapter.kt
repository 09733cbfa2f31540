/*
 * Converts the GetSpecialAndProgressesQuery response between JSON and Kotlin objects. Data reads
 * the nullable top-level "special" object and passes it, buffered, to Special. Special takes
 * "__typename", rewinds to the start of that object and lets SpecialDetailsImpl_ResponseAdapter
 * parse all of its fields. In this way one JSON object supplies both the typename and the
 * SpecialDetails fragment, and toJson writes both into that same object.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetSpecialAndProgressesQuery
import com.brarelix.appsvcs.graphql.fragment.SpecialDetailsImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetSpecialAndProgressesQuery_ResponseAdapter {
  object Data : Adapter<GetSpecialAndProgressesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("special")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSpecialAndProgressesQuery.Data {
      var _special: GetSpecialAndProgressesQuery.Special? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the "special" object so the rewind inside Special.fromJson can
          // return to its start. nullable() maps a JSON null to a null special.
          0 -> _special = Special.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSpecialAndProgressesQuery.Data(
        special = _special
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSpecialAndProgressesQuery.Data) {
      writer.name("special")
      // The "special" key is written even when value.special is null, in which case its value is a
      // JSON null.
      Special.obj(true).nullable().toJson(writer, customScalarAdapters, value.special)
    }
  }

  object Special : Adapter<GetSpecialAndProgressesQuery.Special> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSpecialAndProgressesQuery.Special {
      var __typename: String? = null
      while (true) {
        // The loop ends at the first selectName result other than 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Resets to the start of the buffered object so SpecialDetails sees every field, including
      // the ones already read above.
      reader.rewind()
      val _specialDetails = SpecialDetailsImpl_ResponseAdapter.SpecialDetails.fromJson(reader, customScalarAdapters)
      // If "__typename" was absent, __typename!! throws and the whole response fails to parse.
      return GetSpecialAndProgressesQuery.Special(
        __typename = __typename!!,
        specialDetails = _specialDetails
      )

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSpecialAndProgressesQuery.Special) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SpecialDetailsImpl_ResponseAdapter.SpecialDetails.toJson(writer, customScalarAdapters, value.specialDetails)
    }

    /**
     * Although declared after the methods, this is a property of the object, so it is set when the
     * object is initialized, before fromJson can read it.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
