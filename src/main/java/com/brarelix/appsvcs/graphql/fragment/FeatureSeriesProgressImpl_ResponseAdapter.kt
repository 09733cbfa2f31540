/*
 * Converts feature series progress data between JSON and its data classes. The outer adapter reads
 * the type name, id and doc in a single pass without rewinding. The Doc adapter scans its own type
 * name and then rewinds, so the progress preview fragment parses the same object again.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeatureSeriesProgressImpl_ResponseAdapter {
  object FeatureSeriesProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureSeriesProgress> {
    /**
     * A missing __typename or id makes the !! checks throw. A missing or null doc yields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureSeriesProgress {
      var __typename: String? = null
      var id: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.FeatureSeriesProgress.Doc? = null

      // For example, the names id and doc map to indexes 1 and 2. The loop stops when selectName
      // returns an index outside this list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffering through obj(true) is what lets Doc.fromJson rewind within the doc object.
          2 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.brarelix.appsvcs.graphql.fragment.FeatureSeriesProgress(
        __typename = __typename!!,
        id = id!!,
        doc = doc
      )
    }

    /**
     * Emits field names and values only; the caller opens and closes the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeatureSeriesProgress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }

    val RESPONSE_NAMES = listOf("__typename", "id", "doc")
  }

  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureSeriesProgress.Doc> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureSeriesProgress.Doc {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the preview adapter would find the doc object already consumed by the
      // scan above.
      reader.rewind()
      val seriesPreviewProgress = SeriesPreviewProgressImpl_ResponseAdapter.SeriesPreviewProgress.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.FeatureSeriesProgress.Doc(
        __typename = __typename!!,
        seriesPreviewProgress = seriesPreviewProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeatureSeriesProgress.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The preview fragment's fields are written into the same object, right after __typename.
      SeriesPreviewProgressImpl_ResponseAdapter.SeriesPreviewProgress.toJson(writer, customScalarAdapters, value.seriesPreviewProgress)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}
