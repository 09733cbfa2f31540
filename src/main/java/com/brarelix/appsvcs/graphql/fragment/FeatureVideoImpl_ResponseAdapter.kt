/*
 * Reads and writes the FeatureVideo fragment, whose JSON object carries __typename and doc
 * alongside the base fields handled by FeatureVideoBaseImpl_ResponseAdapter. Each fromJson first
 * reads its own keys. It then rewinds to the start of the same object and lets the base or
 * video-preview adapter read that object again, so the reader must support rewind. toJson writes
 * both sets of fields into one flat object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeatureVideoImpl_ResponseAdapter {
  object FeatureVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureVideo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureVideo {
      var __typename: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.FeatureVideo.Doc? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the doc object so that Doc.fromJson can rewind within it.
          1 -> doc =
              Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, the base adapter would start after the keys already consumed and miss
      // them.
      reader.rewind()
      val featureVideoBase = FeatureVideoBaseImpl_ResponseAdapter.FeatureVideoBase.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws a NullPointerException if no __typename key was read.
      return com.brarelix.appsvcs.graphql.fragment.FeatureVideo(
        __typename!!,
        doc,
        featureVideoBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
      // No name is written before this call, so the base fields land in the current object beside
      // __typename and doc.
      FeatureVideoBaseImpl_ResponseAdapter.FeatureVideoBase.toJson(writer, customScalarAdapters,
          value.featureVideoBase)
    }
  }

  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureVideo.Doc> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureVideo.Doc {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the buffered doc object so the video-preview adapter reads the doc's keys from the
      // start.
      reader.rewind()
      val videoPreview = VideoPreviewImpl_ResponseAdapter.VideoPreview.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.FeatureVideo.Doc(
        __typename!!,
        videoPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureVideo.Doc,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoPreviewImpl_ResponseAdapter.VideoPreview.toJson(writer, customScalarAdapters,
          value.videoPreview)
    }
  }
}
