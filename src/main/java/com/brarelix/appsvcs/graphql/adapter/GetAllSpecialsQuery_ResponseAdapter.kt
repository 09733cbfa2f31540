/*
 * Converts the all-specials query response to and from Kotlin models, using the special-preview
 * fragment adapter for each entry's fields. Data reads allSpecials as a nullable list that may
 * contain null entries. For each entry, AllSpecial reads __typename, rewinds to the beginning of
 * that entry and then lets SpecialPreviewImpl_ResponseAdapter parse it a second time, so one JSON
 * object feeds both the type name and the fragment. On output, __typename comes first and the
 * fragment's fields follow in the same object.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetAllSpecialsQuery
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GetAllSpecialsQuery_ResponseAdapter {
    public object Data : Adapter<GetAllSpecialsQuery.Data> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "allSpecials",
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllSpecialsQuery.Data {
          var _allSpecials: List<GetAllSpecialsQuery.AllSpecial?>? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Each element is buffered by obj(true) so that AllSpecial can rewind over it. The
              // nullable() wrappers on both sides of list() allow a null list as well as null
              // entries, so [{...}, null] becomes a two-item list ending in null.
              0 -> _allSpecials =
                  AllSpecial.obj(true).nullable().list().nullable().fromJson(reader,
                      customScalarAdapters)
              else -> break
            }
          }
          return GetAllSpecialsQuery.Data(
              allSpecials = _allSpecials,
          )
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAllSpecialsQuery.Data) {
          writer.name("allSpecials")
          AllSpecial.obj(true).nullable().list().nullable().toJson(writer,
              customScalarAdapters, value.allSpecials)
        }
    }

    public object AllSpecial : Adapter<GetAllSpecialsQuery.AllSpecial> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllSpecialsQuery.AllSpecial {
          var ___typename: String? = null
          // Reads only __typename, and the loop stops at any index that has no branch.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Resets the reader to the entry's start so that the fragment adapter can read the whole
          // object, including __typename if it selects it.
          reader.rewind()
          val specialPreview =
              SpecialPreviewImpl_ResponseAdapter.SpecialPreview.fromJson(reader, customScalarAdapters)
          return GetAllSpecialsQuery.AllSpecial(
              __typename = ___typename!!,
              specialPreview = specialPreview
          )
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAllSpecialsQuery.AllSpecial) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // Writes the fragment's fields after __typename, within the object that the obj()
          // wrapper opened and will close.
          SpecialPreviewImpl_ResponseAdapter.SpecialPreview.toJson(writer, customScalarAdapters,
              value.specialPreview)
        }
    }
}
