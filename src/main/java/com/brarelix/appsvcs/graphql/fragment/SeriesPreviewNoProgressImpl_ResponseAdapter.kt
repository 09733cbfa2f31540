/*
 * Reads and writes SeriesPreviewNoProgress, combining __typename and latestEpisode with
 * SeriesPreviewBase fields taken from the same JSON object. fromJson first scans for its two keys,
 * then rewinds and lets SeriesPreviewBase parse the object from the top. latestEpisode is
 * buffered, so LatestEpisode can do the same with LatestEpisodeNoProgress. toJson writes both
 * fragments' fields into one object that the caller opens.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SeriesPreviewNoProgressImpl_ResponseAdapter {
  object SeriesPreviewNoProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.SeriesPreviewNoProgress> {
    /**
     * Indexes 0 and 1 here are the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "latestEpisode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.SeriesPreviewNoProgress {
      var __typename: String? = null
      var latestEpisode: com.brarelix.appsvcs.graphql.fragment.SeriesPreviewNoProgress.LatestEpisode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) keeps this object in a buffer, which LatestEpisode.fromJson relies on to
          // rewind.
          1 -> latestEpisode = LatestEpisode.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to this object's first key, which requires the caller to pass a reader that can
      // rewind this object.
      reader.rewind()
      val seriesPreviewBase = SeriesPreviewBaseImpl_ResponseAdapter.SeriesPreviewBase.fromJson(reader, customScalarAdapters)
      // The !! on __typename throws if the key was missing; latestEpisode may be null.
      return com.brarelix.appsvcs.graphql.fragment.SeriesPreviewNoProgress(
        __typename = __typename!!,
        latestEpisode = latestEpisode,
        seriesPreviewBase = seriesPreviewBase
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.SeriesPreviewNoProgress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("latestEpisode")
      LatestEpisode.obj(true).nullable().toJson(writer, customScalarAdapters, value.latestEpisode)
      // SeriesPreviewBase fields follow latestEpisode inside the same object, not under a separate
      // key.
      SeriesPreviewBaseImpl_ResponseAdapter.SeriesPreviewBase.toJson(writer, customScalarAdapters, value.seriesPreviewBase)
    }
  }

  object LatestEpisode : Adapter<com.brarelix.appsvcs.graphql.fragment.SeriesPreviewNoProgress.LatestEpisode> {
    /**
     * Only __typename is matched before handing the object to the episode fragment.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.SeriesPreviewNoProgress.LatestEpisode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the object buffered by obj(true) in the parent, so LatestEpisodeNoProgress reads
      // every key from the start.
      reader.rewind()
      val latestEpisodeNoProgress = LatestEpisodeNoProgressImpl_ResponseAdapter.LatestEpisodeNoProgress.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.SeriesPreviewNoProgress.LatestEpisode(
        __typename = __typename!!,
        latestEpisodeNoProgress = latestEpisodeNoProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.SeriesPreviewNoProgress.LatestEpisode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The episode fragment's fields are written into this object right after __typename.
      LatestEpisodeNoProgressImpl_ResponseAdapter.LatestEpisodeNoProgress.toJson(writer, customScalarAdapters, value.latestEpisodeNoProgress)
    }
  }
}
