/*
 * Converts the GetSeriesSearchResultsQuery response between JSON and Kotlin objects; the response
 * is a possibly null list of possibly null search results. Data handles the outer "searchSeries"
 * key and passes each element to SearchSeries. SearchSeries reads "__typename" itself, then
 * rewinds the reader so the SeriesPreviewWithSeasonPreview fragment adapter can parse the same
 * object from its start. Writing mirrors this: the typename goes first, and the fragment adapter
 * adds its fields to the same JSON object.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetSeriesSearchResultsQuery
import com.brarelix.appsvcs.graphql.fragment.SeriesPreviewWithSeasonPreviewImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetSeriesSearchResultsQuery_ResponseAdapter {
  object Data : Adapter<GetSeriesSearchResultsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("searchSeries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesSearchResultsQuery.Data {
      var _searchSeries: List<GetSeriesSearchResultsQuery.SearchSeries?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the inside out: each element object is buffered (obj(true)) so SearchSeries
          // can rewind it, each element may be null, the elements form a list, and the whole list
          // may be null. For example, [null, {...}] gives a two-item list whose first entry is
          // null.
          0 -> _searchSeries = SearchSeries.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesSearchResultsQuery.Data(
        searchSeries = _searchSeries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesSearchResultsQuery.Data) {
      writer.name("searchSeries")
      SearchSeries.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.searchSeries)
    }
  }

  object SearchSeries : Adapter<GetSeriesSearchResultsQuery.SearchSeries> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesSearchResultsQuery.SearchSeries {
      var __typename: String? = null
      while (true) {
        // Only "__typename" is matched here, and the loop stops at the first selectName result
        // other than 0. The remaining fields are left to the fragment adapter after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Going back to the start of the element's object works only because obj(true) buffered it.
      // Without the rewind, the fragment adapter would start after the keys already read.
      reader.rewind()
      val _seriesPreviewWithSeasonPreview = SeriesPreviewWithSeasonPreviewImpl_ResponseAdapter.SeriesPreviewWithSeasonPreview.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the element had no "__typename" key.
      return GetSeriesSearchResultsQuery.SearchSeries(
        __typename = __typename!!,
        seriesPreviewWithSeasonPreview = _seriesPreviewWithSeasonPreview
      )

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesSearchResultsQuery.SearchSeries) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same JSON object that already holds "__typename",
      // not into a nested object.
      SeriesPreviewWithSeasonPreviewImpl_ResponseAdapter.SeriesPreviewWithSeasonPreview.toJson(writer, customScalarAdapters, value.seriesPreviewWithSeasonPreview)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
