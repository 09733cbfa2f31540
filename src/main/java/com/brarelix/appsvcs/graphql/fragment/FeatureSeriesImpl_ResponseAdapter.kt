/*
 * Decodes a feature series object in two passes over the same JSON. The first pass reads its own
 * __typename and doc keys, and the second, after rewinding, reads the base fields through
 * FeatureSeriesBaseImpl_ResponseAdapter. The nested doc follows the same pattern with
 * SeriesPreviewImpl_ResponseAdapter. Writing flattens both layers into one object, relying on the
 * base and preview adapters to write bare fields.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeatureSeriesImpl_ResponseAdapter {
  object FeatureSeries : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureSeries> {
    /**
     * Lists only the keys this layer owns; id and the text fields are left for the base adapter on
     * the second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "doc"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureSeries {
      var __typename: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.FeatureSeries.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the doc object so that Doc.fromJson can rewind inside it.
          1 -> doc = Doc.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so the base adapter sees every key
      // again; the reader passed in must support rewinding.
      reader.rewind()
      val featureSeriesBase =
          FeatureSeriesBaseImpl_ResponseAdapter.FeatureSeriesBase.fromJson(reader,
          customScalarAdapters)
      // If the __typename key was absent, !! throws before the value is built.
      return com.brarelix.appsvcs.graphql.fragment.FeatureSeries(
        __typename = __typename!!,
        doc = doc,
        featureSeriesBase = featureSeriesBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureSeries
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
      // Base fields are written into the same object after doc, not under a nested key.
      FeatureSeriesBaseImpl_ResponseAdapter.FeatureSeriesBase.toJson(writer, customScalarAdapters,
          value.featureSeriesBase)
    }
  }

  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureSeries.Doc> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureSeries.Doc {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds within the buffered doc object so SeriesPreview reads it from its first key.
      reader.rewind()
      val seriesPreview =
          SeriesPreviewImpl_ResponseAdapter.SeriesPreview.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureSeries.Doc(
        __typename = __typename!!,
        seriesPreview = seriesPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureSeries.Doc
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Preview fields are appended after __typename in the same doc object.
      SeriesPreviewImpl_ResponseAdapter.SeriesPreview.toJson(writer, customScalarAdapters,
          value.seriesPreview)
    }
  }
}
