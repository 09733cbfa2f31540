/*
 * Reads and writes the specials search response, mapping the "searchSpecials" field to
 * GetSpecialsSearchResultsQuery.Data. Data hands each list entry to SearchSpecial. SearchSpecial
 * takes __typename, rewinds to the start of the entry and passes the whole entry to
 * SpecialPreviewImpl_ResponseAdapter for the preview fragment. Writing mirrors reading: the
 * typename goes first, then the fragment's fields go into the same JSON object.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetSpecialsSearchResultsQuery
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetSpecialsSearchResultsQuery_ResponseAdapter {
  object Data : Adapter<GetSpecialsSearchResultsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("searchSpecials")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSpecialsSearchResultsQuery.Data {
      var searchSpecials: List<GetSpecialsSearchResultsQuery.SearchSpecial?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain accepts a null list and null entries; for example, [null, {...}] gives a
          // two-item list whose first item is null.
          0 -> searchSpecials =
              SearchSpecial.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSpecialsSearchResultsQuery.Data(
          searchSpecials = searchSpecials
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSpecialsSearchResultsQuery.Data,
    ) {
      writer.name("searchSpecials")
      // This uses the same adapter chain as fromJson, so a null list is written as JSON null
      // rather than as an empty array.
      SearchSpecial.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.searchSpecials)
    }
  }

  object SearchSpecial : Adapter<GetSpecialsSearchResultsQuery.SearchSpecial> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSpecialsSearchResultsQuery.SearchSpecial {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The typename loop has consumed part of the entry, so rewinding lets the preview adapter
      // see every field; this relies on obj(true) buffering the entry.
      reader.rewind()
      val specialPreview =
          SpecialPreviewImpl_ResponseAdapter.SpecialPreview.fromJson(reader, customScalarAdapters)
      return GetSpecialsSearchResultsQuery.SearchSpecial(
          __typename = __typename!!,
          specialPreview = specialPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSpecialsSearchResultsQuery.SearchSpecial,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SpecialPreviewImpl_ResponseAdapter.SpecialPreview.toJson(writer, customScalarAdapters,
          value.specialPreview)
    }
  }
}
