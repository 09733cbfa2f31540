/*
 * Converts the ListSeriesItem fragment between JSON and its data class. The outer adapter reads
 * id, type and doc by name, in any order. It passes doc through a buffered, nullable wrapper to
 * the nested Doc adapter, which reads __typename, rewinds the buffered object and hands it whole
 * to the SeriesPreview adapter. Writing mirrors reading in a fixed key order.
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

object ListSeriesItemImpl_ResponseAdapter {
  object ListSeriesItem : Adapter<com.brarelix.appsvcs.graphql.fragment.ListSeriesItem> {
    /**
     * Indices in this list are what selectName returns, matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "type", "doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListSeriesItem {
      var id: String? = null
      var type: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.ListSeriesItem.Doc? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // type uses the nullable adapter, so a JSON null becomes null, whereas id must be a
          // non-null string.
          1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only id is forced with !!, so this throws if that key never appeared, while an absent type
      // or doc stays null.
      return com.brarelix.appsvcs.graphql.fragment.ListSeriesItem(
        id = id!!,
        type = type,
        doc = doc
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListSeriesItem
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.doc)
    }
  }

  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.ListSeriesItem.Doc> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListSeriesItem.Doc {
      var __typename: String? = null
      // Reads until selectName yields something other than 0, so only __typename is captured
      // before the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      val seriesPreview = SeriesPreviewImpl_ResponseAdapter.SeriesPreview.fromJson(reader, customScalarAdapters)

      // The preview parse runs first, so a missing __typename is only reported here, by the !!.
      return com.brarelix.appsvcs.graphql.fragment.ListSeriesItem.Doc(
        __typename = __typename!!,
        seriesPreview = seriesPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListSeriesItem.Doc
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The preview adapter writes its fields into this same object right after __typename, with
      // no nested key.
      SeriesPreviewImpl_ResponseAdapter.SeriesPreview.toJson(writer, customScalarAdapters,
          value.seriesPreview)
    }
  }
}
