/*
 * Converts one GraphQL fragment result between JSON and Kotlin models. The outer adapter handles
 * the id and type scalars and passes doc to the Doc adapter as a buffered, nullable object. Doc
 * reads __typename, rewinds, and lets the SpecialPreview adapter read the same JSON object again,
 * so one object fills two models.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ListSpecialItemImpl_ResponseAdapter {
  object ListSpecialItem : Adapter<com.brarelix.appsvcs.graphql.fragment.ListSpecialItem> {
    /**
     * The list order is the contract with the when branches below: selectName returns the index of
     * the matched name, so id is 0, type 1 and doc 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "type", "doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListSpecialItem {
      var id: String? = null
      var type: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.ListSpecialItem.Doc? = null
      // Fields may arrive in any order; any result outside 0–2 ends the loop, which is how the end
      // of the object shows up here.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives doc = null through nullable(), so {"id":"a","doc":null} yields id
          // "a", type null, doc null.
          2 -> doc = Doc.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // id!! throws when the response had no id, while a missing type or doc simply stays null.
      return com.brarelix.appsvcs.graphql.fragment.ListSpecialItem(
        id = id!!,
        type = type,
        doc = doc
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.ListSpecialItem
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.type)
      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.doc)
    }
  }

  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.ListSpecialItem.Doc> {
    /**
     * Only __typename is read directly; all other fields are left for the fragment adapter after
     * the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListSpecialItem.Doc {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the embedded fragment
      reader.rewind()
      // The reader must be rewindable here, which Doc.obj(true) ensures for nested reads.
      val specialPreview =
          SpecialPreviewImpl_ResponseAdapter.SpecialPreview.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the object had none, even after the fragment adapter has already
      // read successfully.
      return com.brarelix.appsvcs.graphql.fragment.ListSpecialItem.Doc(
        __typename = __typename!!,
        specialPreview = specialPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.ListSpecialItem.Doc
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No new object is opened: the fragment adapter writes its fields into the same object as
      // __typename, whose braces come from the obj() wrapper.
      SpecialPreviewImpl_ResponseAdapter.SpecialPreview.toJson(writer, customScalarAdapters,
          value.specialPreview)
    }
  }
}
