/*
 * Parses and writes the SeriesPreview fragment, which adds __typename and a nested latestEpisode
 * object to the fields of SeriesPreviewBase. Each fromJson reads its object twice. The first pass
 * reads its own keys; then, after reader.rewind(), the included fragment's adapter picks out its
 * own keys from the same object. toJson mirrors this: it writes its own keys, then lets the
 * fragment adapter add its fields to the same open object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SeriesPreviewImpl_ResponseAdapter {
  object SeriesPreview : Adapter<com.brarelix.appsvcs.graphql.fragment.SeriesPreview> {
    /**
     * Only these two keys are read in the first pass. id, title and the other base fields are
     * skipped here and read by SeriesPreviewBase after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "latestEpisode")


    /**
     * The reader passed in must support rewind(), because nothing in this adapter buffers the
     * outer object the way obj(true) does for latestEpisode.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SeriesPreview {
      var __typename: String? = null
      var latestEpisode: com.brarelix.appsvcs.graphql.fragment.SeriesPreview.LatestEpisode? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the latestEpisode object because LatestEpisode.fromJson rewinds over
          // it.
          1 -> latestEpisode = LatestEpisode.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()

      // Parses the same series object again, so a missing id key fails here even after __typename
      // was read successfully.
      val seriesPreviewBase =
          SeriesPreviewBaseImpl_ResponseAdapter.SeriesPreviewBase.fromJson(reader,
          customScalarAdapters)


      return com.brarelix.appsvcs.graphql.fragment.SeriesPreview(
        __typename = __typename!!,
        latestEpisode = latestEpisode,
        seriesPreviewBase = seriesPreviewBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SeriesPreview,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("latestEpisode")
      LatestEpisode.obj(true).nullable().toJson(writer, customScalarAdapters, value.latestEpisode)
      // Appends the base fields after latestEpisode in the same object. The base adapter writes no
      // __typename, so no key is written twice.
      SeriesPreviewBaseImpl_ResponseAdapter.SeriesPreviewBase.toJson(writer,
          customScalarAdapters, value.seriesPreviewBase)
    }
  }

  object LatestEpisode :
      Adapter<com.brarelix.appsvcs.graphql.fragment.SeriesPreview.LatestEpisode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SeriesPreview.LatestEpisode {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the latestEpisode object so that LatestEpisodeImpl_ResponseAdapter
      // can parse its fragment fields from it.
      reader.rewind()

      val latestEpisode =
          LatestEpisodeImpl_ResponseAdapter.LatestEpisode.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.SeriesPreview.LatestEpisode(
        __typename = __typename!!,
        latestEpisode = latestEpisode)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SeriesPreview.LatestEpisode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LatestEpisodeImpl_ResponseAdapter.LatestEpisode.toJson(writer, customScalarAdapters,
        value.latestEpisode
      )
    }
  }
}
