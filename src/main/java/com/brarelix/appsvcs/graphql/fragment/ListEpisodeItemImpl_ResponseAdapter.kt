/*
 * Reads and writes the list-entry fragment as JSON. The outer adapter collects id, type and a
 * nullable doc. The Doc adapter reads __typename, then rewinds the reader so the episode-preview
 * adapter can parse the same JSON object again. One object therefore feeds both. On output the
 * preview's fields are written into the same object as __typename rather than nested under a name.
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

object ListEpisodeItemImpl_ResponseAdapter {
  object ListEpisodeItem : Adapter<com.brarelix.appsvcs.graphql.fragment.ListEpisodeItem> {
    val RESPONSE_NAMES: List<String> = listOf("id", "type", "doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListEpisodeItem {
      var _id: String? = null
      var _type: String? = null
      var _doc: com.brarelix.appsvcs.graphql.fragment.ListEpisodeItem.Doc? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so the rewind inside Doc.fromJson can replay it,
          // and nullable() turns a JSON null doc into a null value.
          2 -> _doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id throws on !!, while a missing type or doc stays null.
      return com.brarelix.appsvcs.graphql.fragment.ListEpisodeItem(
        id = _id!!,
        type = _type,
        doc = _doc
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListEpisodeItem
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("doc")
      // Uses the same wrapped adapter as reading, so a null doc is written as JSON null.
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.ListEpisodeItem.Doc> {
    /**
     * Only __typename is selected here; every other field of the object is left for the
     * episode-preview adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListEpisodeItem.Doc {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // This must run after rewind, because otherwise the preview adapter would start at the end
      // of the object and find none of its fields.
      val episodePreview =
          EpisodePreviewImpl_ResponseAdapter.EpisodePreview.fromJson(reader, customScalarAdapters)

      // __typename is required, so a doc without it throws on !!.
      return com.brarelix.appsvcs.graphql.fragment.ListEpisodeItem.Doc(
        __typename = _typename!!,
        episodePreview = episodePreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListEpisodeItem.Doc
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name call precedes this, so the preview's fields land beside __typename in the
      // doc object, matching the flat shape that fromJson reads.
      EpisodePreviewImpl_ResponseAdapter.EpisodePreview.toJson(writer, customScalarAdapters,
          value.episodePreview)
    }
  }
}
