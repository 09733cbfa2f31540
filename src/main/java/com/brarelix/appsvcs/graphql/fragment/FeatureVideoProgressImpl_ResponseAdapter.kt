/*
 * Converts the FeatureVideoProgress fragment and its nested Doc between JSON and the data classes.
 * The outer adapter reads only __typename and doc, and it reads doc through Doc wrapped in
 * obj(true).nullable(). Doc reads its __typename, rewinds the buffered object and passes it to the
 * VideoPreviewProgress adapter, storing the result as videoPreviewProgress. Unlike the outer
 * adapter in FeatureVideoNoProgressImpl_ResponseAdapter, the outer adapter here neither rewinds
 * nor merges another fragment.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeatureVideoProgressImpl_ResponseAdapter {
  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureVideoProgress.Doc> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureVideoProgress.Doc {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // The reader is back at the start of the Doc object, so VideoPreviewProgress reads from its
      // first field again.
      val videoPreviewProgress = VideoPreviewProgressImpl_ResponseAdapter.VideoPreviewProgress.fromJson(reader, customScalarAdapters)
      // __typename!! throws if "__typename" was absent from the Doc object.
      return com.brarelix.appsvcs.graphql.fragment.FeatureVideoProgress.Doc(
        __typename = __typename!!,
        videoPreviewProgress = videoPreviewProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeatureVideoProgress.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes VideoPreviewProgress's fields into the Doc object opened by the obj wrapper, with
      // no name of its own.
      VideoPreviewProgressImpl_ResponseAdapter.VideoPreviewProgress.toJson(writer, customScalarAdapters, value.videoPreviewProgress)
    }
  }

  object FeatureVideoProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureVideoProgress> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureVideoProgress {
      var __typename: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.FeatureVideoProgress.Doc? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // No rewind is needed here because no other fragment adapter reads this object. A missing
      // "doc" key leaves doc null, while a missing "__typename" makes the !! throw.
      return com.brarelix.appsvcs.graphql.fragment.FeatureVideoProgress(
        __typename = __typename!!,
        doc = doc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeatureVideoProgress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("doc")
      // Uses the same obj(true).nullable() wrapping as fromJson, so a null doc is written as JSON
      // null and a present one as a nested object.
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }
}
