/*
 * Maps JSON objects to FeatureEpisodeNoProgress and its Doc, and back. On reading, each adapter
 * picks out __typename, and the outer adapter also picks out doc. It then rewinds and hands the
 * whole object to a fragment adapter, either EpisodePreviewNoProgress or FeatureEpisodeBase, which
 * reads its own fields from it. On writing, the fragment adapter appends its fields after the
 * named ones, so the JSON stays flat. Doc's rewind depends on the outer adapter passing it a
 * buffered reader through obj(true).
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeatureEpisodeNoProgressImpl_ResponseAdapter {
  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeNoProgress.Doc> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeNoProgress.Doc {
      var __typename: String? = null
      // The loop exits on any result other than 0, whatever order the fields arrive in.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, EpisodePreviewNoProgress would start after the fields the loop
      // already read.
      reader.rewind()
      val episodePreviewNoProgress =
          EpisodePreviewNoProgressImpl_ResponseAdapter.EpisodePreviewNoProgress.fromJson(reader,
              customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeNoProgress.Doc(
        __typename = __typename!!,
        episodePreviewNoProgress = episodePreviewNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeNoProgress.Doc
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EpisodePreviewNoProgressImpl_ResponseAdapter.EpisodePreviewNoProgress.toJson(writer,
          customScalarAdapters, value.episodePreviewNoProgress)
    }
  }

  object FeatureEpisodeNoProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeNoProgress> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "doc"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeNoProgress {
      var __typename: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeNoProgress.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which Doc.fromJson needs for its rewind.
          // nullable() turns a JSON null into a null doc.
          1 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // This runs after the rewind, so FeatureEpisodeBase sees every field of the object,
      // including __typename and doc.
      val featureEpisodeBase =
          FeatureEpisodeBaseImpl_ResponseAdapter.FeatureEpisodeBase.fromJson(reader,
              customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeNoProgress(
        __typename = __typename!!,
        doc = doc,
        featureEpisodeBase = featureEpisodeBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeNoProgress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("doc")
      // A null value.doc is written as JSON null under "doc".
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
      // This adds the FeatureEpisodeBase fields to the same open object, with no key of its own.
      FeatureEpisodeBaseImpl_ResponseAdapter.FeatureEpisodeBase.toJson(writer, customScalarAdapters,
          value.featureEpisodeBase)
    }
  }
}
