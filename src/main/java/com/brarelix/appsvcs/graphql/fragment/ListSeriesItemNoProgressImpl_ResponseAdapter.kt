/*
 * Converts the JSON of a series list item without progress to ListSeriesItemNoProgress and back.
 * The outer adapter matches id, type and doc by name and passes doc through a buffered, nullable
 * wrapper to the Doc adapter. Doc reads __typename, rewinds, and then lets the series preview
 * fragment adapter read that same object. Writing follows the same order, with the fragment's
 * fields added to the doc object.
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

object ListSeriesItemNoProgressImpl_ResponseAdapter {
  object ListSeriesItemNoProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.ListSeriesItemNoProgress> {
    /**
     * selectName returns a position in this list, so 0 is id, 1 is type and 2 is doc, which must
     * match the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "type", "doc")

    /**
     * Fields may arrive in any order, and each is kept in a local when it is matched. If id never
     * arrives, id!! throws NullPointerException, while a missing type or doc stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListSeriesItemNoProgress {
      var id: String? = null
      var type: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.ListSeriesItemNoProgress.Doc? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the doc object so that Doc.fromJson can rewind inside it. nullable()
          // turns a JSON null into null without calling Doc.
          2 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.ListSeriesItemNoProgress(
        id = id!!,
        type = type,
        doc = doc
      )
    }

    /**
     * Writes only names and values, with no beginObject or endObject, so the caller must already
     * have the object open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ListSeriesItemNoProgress) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Holds __typename together with the whole series preview fragment, both read from one JSON
   * object.
   */
  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.ListSeriesItemNoProgress.Doc> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListSeriesItemNoProgress.Doc {
      var __typename: String? = null
      // Only __typename is picked out here, and any other selectName result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads its fields from the same object, so start over
      reader.rewind()
      // Runs after the rewind, so the fragment adapter sees every field of doc, including ones
      // this loop passed over.
      val seriesPreviewNoProgress =
          SeriesPreviewNoProgressImpl_ResponseAdapter.SeriesPreviewNoProgress.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.ListSeriesItemNoProgress.Doc(
        __typename = __typename!!,
        seriesPreviewNoProgress = seriesPreviewNoProgress
      )
    }

    /**
     * The fragment adapter writes into the same open object, so its fields sit beside __typename
     * and not under a nested name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ListSeriesItemNoProgress.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeriesPreviewNoProgressImpl_ResponseAdapter.SeriesPreviewNoProgress.toJson(writer, customScalarAdapters,
          value.seriesPreviewNoProgress)
    }
  }
}
