/*
 * Converts the all-series query response to and from Kotlin models and delegates each series
 * entry's content to the series-preview fragment adapter. Data handles the top-level allSeries
 * field, which is a nullable list whose elements may also be null. AllSeries first extracts
 * __typename, then rewinds the reader and passes the same object to
 * SeriesPreviewImpl_ResponseAdapter, and it stores both results in one model. Serialization writes
 * __typename and then the fragment's fields into a single JSON object.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetAllSeriesQuery
import com.brarelix.appsvcs.graphql.fragment.SeriesPreviewImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GetAllSeriesQuery_ResponseAdapter {
    public object Data : Adapter<GetAllSeriesQuery.Data> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "allSeries",
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllSeriesQuery.Data {
          var _allSeries: List<GetAllSeriesQuery.AllSeries?>? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // The true argument makes obj() buffer each element, which the rewind call in
              // AllSeries.fromJson depends on. An absent or null allSeries gives null, and a null
              // element stays as a null slot in the list.
              0 -> _allSeries =
                  AllSeries.obj(true).nullable().list().nullable().fromJson(reader,
                      customScalarAdapters)
              else -> break
            }
          }
          return GetAllSeriesQuery.Data(
              allSeries = _allSeries,
          )
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAllSeriesQuery.Data) {
          writer.name("allSeries")
          AllSeries.obj(true).nullable().list().nullable().toJson(writer,
              customScalarAdapters, value.allSeries)
        }
    }

    public object AllSeries : Adapter<GetAllSeriesQuery.AllSeries> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllSeriesQuery.AllSeries {
          var ___typename: String? = null
          // Only __typename is matched, and any other index ends the loop.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Without this rewind, the fragment adapter would start after the fields already read
          // and would miss them.
          reader.rewind()
          val seriesPreview =
              SeriesPreviewImpl_ResponseAdapter.SeriesPreview.fromJson(reader, customScalarAdapters)
          return GetAllSeriesQuery.AllSeries(
              __typename = ___typename!!,
              seriesPreview = seriesPreview
          )
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAllSeriesQuery.AllSeries) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // The fragment writes its fields directly after __typename, inside the object that the
          // obj() wrapper opened.
          SeriesPreviewImpl_ResponseAdapter.SeriesPreview.toJson(writer, customScalarAdapters,
              value.seriesPreview)
        }
    }
}
