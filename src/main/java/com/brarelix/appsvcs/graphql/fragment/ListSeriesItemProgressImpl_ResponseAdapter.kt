/*
 * Converts the JSON of a series list item with progress to ListSeriesItemProgress and back. The
 * outer adapter reads __typename, id and doc, handing doc to the Doc adapter through a buffered,
 * nullable wrapper. Doc takes __typename, rewinds the buffered object, and has the progress
 * preview fragment adapter parse the same fields again. Serialising mirrors this, with the
 * fragment writing into the doc object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ListSeriesItemProgressImpl_ResponseAdapter {
  object ListSeriesItemProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.ListSeriesItemProgress> {
    /**
     * Indices from selectName follow this order: 0 is __typename, 1 is id and 2 is doc.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "doc")

    /**
     * Both __typename and id are required, and a missing one makes !! throw NullPointerException.
     * doc may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListSeriesItemProgress {
      var __typename: String? = null
      var id: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.ListSeriesItemProgress.Doc? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffering through obj(true) is what lets Doc.fromJson call rewind on this object.
          2 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.ListSeriesItemProgress(
        __typename = __typename!!,
        id = id!!,
        doc = doc
      )
    }

    /**
     * The enclosing object must already be open, because only names and values are written here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ListSeriesItemProgress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Pairs __typename with the progress preview fragment, both read from the same JSON object.
   */
  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.ListSeriesItemProgress.Doc> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListSeriesItemProgress.Doc {
      var __typename: String? = null
      // The loop stops on the first selectName result that is not 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads its fields from the same object, so start over
      reader.rewind()
      // Because of the rewind, this parse starts again at the first field of doc.
      val seriesPreviewProgress =
          SeriesPreviewProgressImpl_ResponseAdapter.SeriesPreviewProgress.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.ListSeriesItemProgress.Doc(
        __typename = __typename!!,
        seriesPreviewProgress = seriesPreviewProgress
      )
    }

    /**
     * Fragment fields are written into the same open object right after __typename, without a key
     * of their own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ListSeriesItemProgress.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeriesPreviewProgressImpl_ResponseAdapter.SeriesPreviewProgress.toJson(writer, customScalarAdapters,
          value.seriesPreviewProgress)
    }
  }
}
