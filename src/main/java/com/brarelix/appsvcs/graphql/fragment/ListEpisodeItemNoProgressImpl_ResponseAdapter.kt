/*
 * Converts the ListEpisodeItemNoProgress fragment to and from JSON. The outer adapter reads id,
 * type and doc by name. It hands doc to the nested Doc adapter as a buffered, nullable object. Doc
 * reads __typename, rewinds, and lets the EpisodePreviewNoProgress fragment adapter read the same
 * object again. Writing follows the same route, so Doc's __typename and the fragment's fields
 * share one JSON object.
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

object ListEpisodeItemNoProgressImpl_ResponseAdapter {
  object ListEpisodeItemNoProgress :
      Adapter<com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemNoProgress> {
    /**
     * Positions in this list are the branch numbers in fromJson, so reordering it sends values to
     * the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "type", "doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemNoProgress {
      var id: String? = null
      var type: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemNoProgress.Doc? = null

      // Fields may come in any order, e.g. {"doc":null,"id":"e1"} still yields id "e1" and a null
      // doc; any result other than 0, 1 or 2 ends the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the object, which Doc.fromJson needs for its rewind call.
          2 -> doc = Doc.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // id!! throws when the response lacked id; type and doc simply stay null.
      return com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemNoProgress(
        id = id!!,
        type = type,
        doc = doc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemNoProgress) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemNoProgress.Doc> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemNoProgress.Doc {
      var __typename: String? = null

      // With __typename the only listed name, the loop skips the other keys while looking for it
      // and ends once selectName reports no further match.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Returns to the start of the buffered object so the fragment adapter can read fields that
      // the loop above skipped.
      reader.rewind()

      val episodePreviewNoProgress =
          EpisodePreviewNoProgressImpl_ResponseAdapter.EpisodePreviewNoProgress.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemNoProgress.Doc(
        __typename = __typename!!,
        episodePreviewNoProgress = episodePreviewNoProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemNoProgress.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EpisodePreviewNoProgressImpl_ResponseAdapter.EpisodePreviewNoProgress.toJson(writer,
          customScalarAdapters, value.episodePreviewNoProgress)
    }
  }
}
