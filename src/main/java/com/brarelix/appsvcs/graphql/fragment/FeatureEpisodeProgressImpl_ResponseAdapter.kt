/*
 * Converts FeatureEpisodeProgress fragment data to and from JSON. The outer adapter reads
 * __typename and a nullable doc. Doc reads its own __typename, rewinds the reader and passes the
 * same object to EpisodePreviewProgressImpl_ResponseAdapter, so a Doc holds both. Reading doc
 * through obj(true) buffers it, which the rewind depends on.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object FeatureEpisodeProgressImpl_ResponseAdapter {
  object FeatureEpisodeProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeProgress> {
    /**
     * selectName returns the index in this list, so 0 fills __typename and 1 fills doc.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeProgress {
      var __typename: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeProgress.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) makes the reader buffer doc so Doc.fromJson can rewind it.
          1 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without __typename throws at the !!, while a missing or null doc leaves doc
      // null.
      return com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeProgress(
        __typename = __typename!!,
        doc = doc
      )
    }

    /**
     * Both keys are always written, with doc written as JSON null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeProgress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeProgress.Doc> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeProgress.Doc {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restarts reading at the beginning of the buffered doc object so the fragment adapter
      // parses the whole object, __typename included.
      reader.rewind()
      val episodePreviewProgress = EpisodePreviewProgressImpl_ResponseAdapter.EpisodePreviewProgress.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeProgress.Doc(
        __typename = __typename!!,
        episodePreviewProgress = episodePreviewProgress
      )
    }

    /**
     * The fragment adapter writes its fields into the same JSON object directly after __typename,
     * not under a nested key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeProgress.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EpisodePreviewProgressImpl_ResponseAdapter.EpisodePreviewProgress.toJson(writer, customScalarAdapters, value.episodePreviewProgress)
    }
  }
}
