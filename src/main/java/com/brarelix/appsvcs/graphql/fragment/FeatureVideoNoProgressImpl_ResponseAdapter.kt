/*
 * Converts the FeatureVideoNoProgress fragment and its nested Doc between JSON and the data
 * classes. Each fromJson reads its own listed fields, then rewinds the reader and hands the same
 * object to another fragment's adapter, whose result becomes a field of the built value. The outer
 * adapter reads "doc" through Doc wrapped with obj(true), which buffers that nested object so
 * Doc's rewind can re-read it. toJson mirrors this by writing its own fields, then letting the
 * other fragment adapter add its fields to the same open object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeatureVideoNoProgressImpl_ResponseAdapter {
  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureVideoNoProgress.Doc> {
    /**
     * Only index 0 is handled in the when below; the Doc's other data comes from the
     * VideoPreviewBase adapter reading the object after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureVideoNoProgress.Doc {
      var __typename: String? = null
      // Reads names until selectName returns anything other than 0, which ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val videoPreviewBase = VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no "__typename" key, so that key is required even
      // though the loop does not check for it.
      return com.brarelix.appsvcs.graphql.fragment.FeatureVideoNoProgress.Doc(
        __typename = __typename!!,
        videoPreviewBase = videoPreviewBase
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeatureVideoNoProgress.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, because the fragment adapter writes its fields into
      // the object already opened around this Doc.
      VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.toJson(writer, customScalarAdapters, value.videoPreviewBase)
    }
  }

  object FeatureVideoNoProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureVideoNoProgress> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureVideoNoProgress {
      var __typename: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.FeatureVideoNoProgress.Doc? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // JSON null here gives a null doc through nullable(), and obj(true) buffers a present
          // object so Doc.fromJson can rewind it.
          1 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // After the rewind this adapter starts again from the outer object's first field, including
      // the fields already read above.
      val featureVideoBase = FeatureVideoBaseImpl_ResponseAdapter.FeatureVideoBase.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureVideoNoProgress(
        __typename = __typename!!,
        doc = doc,
        featureVideoBase = featureVideoBase
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeatureVideoNoProgress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("doc")
      // Uses the same obj(true).nullable() wrapping as fromJson, so a null doc is written as JSON
      // null and a present one as a nested object.
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)

      FeatureVideoBaseImpl_ResponseAdapter.FeatureVideoBase.toJson(writer, customScalarAdapters, value.featureVideoBase)
    }
  }
}
