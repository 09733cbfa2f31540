/*
 * Converts feature series fragment data between JSON and its data classes in both directions. Each
 * fromJson scans the object for its own names. It then rewinds the reader so that a nested
 * fragment adapter parses the same object again. Each toJson writes its own fields and then the
 * nested fragment's fields into one object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeatureSeriesNoProgressImpl_ResponseAdapter {
  object FeatureSeriesNoProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureSeriesNoProgress> {
    /**
     * The reader must support rewind, because the same object is read twice. A missing __typename
     * makes the !! below throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureSeriesNoProgress {
      var __typename: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.FeatureSeriesNoProgress.Doc? = null

      // selectName gives the position in RESPONSE_NAMES of the next matching name, so 0 means
      // __typename and 1 means doc. Any other result ends the scan.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // obj(true) buffers the nested object so that Doc.fromJson can rewind within it.
            // nullable() turns a JSON null into a null doc.
            doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }

      // The base fragment reads its own fields from the same object
      reader.rewind()
      val featureSeriesBase = FeatureSeriesBaseImpl_ResponseAdapter.FeatureSeriesBase.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureSeriesNoProgress(
        __typename = __typename!!,
        doc = doc,
        featureSeriesBase = featureSeriesBase
      )
    }

    /**
     * Writes names and values only, without opening or closing an object, so the caller must wrap
     * them. The base fragment's fields follow in the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeatureSeriesNoProgress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
      FeatureSeriesBaseImpl_ResponseAdapter.FeatureSeriesBase.toJson(writer, customScalarAdapters, value.featureSeriesBase)
    }

    /**
     * Order matters: the indexes matched in fromJson are the positions in this list.
     */
    val RESPONSE_NAMES = listOf("__typename", "doc")
  }

  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureSeriesNoProgress.Doc> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureSeriesNoProgress.Doc {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Restarts the doc object so the preview fragment adapter sees every field, including
      // __typename again.
      reader.rewind()
      val seriesPreviewNoProgress = SeriesPreviewNoProgressImpl_ResponseAdapter.SeriesPreviewNoProgress.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.FeatureSeriesNoProgress.Doc(
        __typename = __typename!!,
        seriesPreviewNoProgress = seriesPreviewNoProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeatureSeriesNoProgress.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeriesPreviewNoProgressImpl_ResponseAdapter.SeriesPreviewNoProgress.toJson(writer, customScalarAdapters, value.seriesPreviewNoProgress)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}
