/*
 * Converts JSON response objects to and from FeatureEpisode and its nested Doc. Each fromJson
 * reads only the names in its RESPONSE_NAMES, rewinds the reader to the start of that same object,
 * and then lets a fragment adapter read the object again. The parent and the fragment therefore
 * share one JSON object. Each toJson writes its own fields and then has the fragment adapter add
 * its fields to the object already open, so no nested object appears for the fragment.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeatureEpisodeImpl_ResponseAdapter {
  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureEpisode.Doc> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureEpisode.Doc {
      var __typename: String? = null
      // The loop takes fields in any order and stops at the first selectName result other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has already consumed fields, so the reader must go back before EpisodePreview
      // reads. This works because FeatureEpisode reads Doc through obj(true), which buffers the
      // object.
      reader.rewind()
      val episodePreview = EpisodePreviewImpl_ResponseAdapter.EpisodePreview.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureEpisode.Doc(
        __typename = __typename!!,
        episodePreview = episodePreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureEpisode.Doc
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Has no name before it, so the preview's fields land beside __typename in the doc object.
      EpisodePreviewImpl_ResponseAdapter.EpisodePreview.toJson(writer, customScalarAdapters, value.episodePreview)
    }
  }

  object FeatureEpisode : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureEpisode> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "doc"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureEpisode {
      var __typename: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.FeatureEpisode.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the doc object so Doc.fromJson can rewind it. nullable() turns a
          // JSON null into a null doc.
          1 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This needs a reader that can rewind, such as a buffered one.
      reader.rewind()
      val featureEpisodeBase = FeatureEpisodeBaseImpl_ResponseAdapter.FeatureEpisodeBase.fromJson(reader,
          customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureEpisode(
        __typename = __typename!!,
        doc = doc,
        featureEpisodeBase = featureEpisodeBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureEpisode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("doc")
      // If value.doc is null, a JSON null is written under "doc".
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
      FeatureEpisodeBaseImpl_ResponseAdapter.FeatureEpisodeBase.toJson(writer, customScalarAdapters,
          value.featureEpisodeBase)
    }
  }
}
