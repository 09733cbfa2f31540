/*
 * Converts the GetSpecialByIdQuery response between JSON and Kotlin objects. Data reads the
 * nullable "special" object and passes it, buffered, to Special. Special reads "__typename" and
 * then rewinds so SpecialDetailsNoProgressImpl_ResponseAdapter can parse the whole object again as
 * the SpecialDetailsNoProgress fragment. When writing, the typename and the fragment's fields go
 * into one shared JSON object, so the output has the same flat shape that fromJson expects.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetSpecialByIdQuery
import com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgressImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetSpecialByIdQuery_ResponseAdapter {
  object Data : Adapter<GetSpecialByIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("special")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSpecialByIdQuery.Data {
      var _special: GetSpecialByIdQuery.Special? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is required here, not obj(), because Special.fromJson rewinds, and only a
          // buffered object can be read a second time.
          0 -> _special = Special.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSpecialByIdQuery.Data(
        special = _special
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSpecialByIdQuery.Data) {
      writer.name("special")
      // A null value.special is still written under the "special" key, as a JSON null.
      Special.obj(true).nullable().toJson(writer, customScalarAdapters, value.special)
    }
  }

  object Special : Adapter<GetSpecialByIdQuery.Special> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSpecialByIdQuery.Special {
      var __typename: String? = null
      while (true) {
        // Any selectName result other than 0 ends the loop, so only "__typename" is read in this
        // pass.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start after "__typename" and would not see
      // the fields the loop had already passed.
      reader.rewind()
      val _specialDetailsNoProgress = SpecialDetailsNoProgressImpl_ResponseAdapter.SpecialDetailsNoProgress.fromJson(reader, customScalarAdapters)
      // __typename!! throws when the object had no "__typename", which fails the parse of the
      // whole response.
      return GetSpecialByIdQuery.Special(
        __typename = __typename!!,
        specialDetailsNoProgress = _specialDetailsNoProgress
      )

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSpecialByIdQuery.Special) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SpecialDetailsNoProgressImpl_ResponseAdapter.SpecialDetailsNoProgress.toJson(writer, customScalarAdapters, value.specialDetailsNoProgress)
    }

    /**
     * Holds the single key this adapter matches itself; every other field is parsed by the
     * fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
