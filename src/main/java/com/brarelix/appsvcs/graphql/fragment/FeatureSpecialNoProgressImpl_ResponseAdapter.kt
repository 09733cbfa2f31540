/*
 * Converts response JSON objects to FeatureSpecialNoProgress values and back. The outer adapter
 * first collects "__typename" and the optional "doc" in one pass over the object's names. It then
 * rewinds so FeatureSpecialBaseImpl_ResponseAdapter can parse the same object again into
 * featureSpecialBase. The Doc adapter repeats this pattern one level down, passing the buffered
 * "doc" object to SpecialPreviewNoProgressImpl_ResponseAdapter. Serialization writes the named
 * fields first and then lets the fragment adapters append theirs to the same open object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeatureSpecialNoProgressImpl_ResponseAdapter {

  /**
   * Reads the object under "doc", which obj(true) buffers when the outer adapter calls this, so
   * rewinding here stays within that object.
   */
  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureSpecialNoProgress.Doc> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureSpecialNoProgress.Doc {
      var __typename: String? = null
      while (true) {
        // Index 0 is "__typename", and any result not in RESPONSE_NAMES stops the scan.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets SpecialPreviewNoProgress see the whole object again. Skipping it would
      // leave that adapter nothing to read.
      reader.rewind()
      val specialPreviewNoProgress = SpecialPreviewNoProgressImpl_ResponseAdapter.SpecialPreviewNoProgress.fromJson(reader, customScalarAdapters)
      // If "__typename" was never seen, the !! below throws instead of building a Doc.
      return com.brarelix.appsvcs.graphql.fragment.FeatureSpecialNoProgress.Doc(
        __typename = __typename!!,
        specialPreviewNoProgress = specialPreviewNoProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeatureSpecialNoProgress.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the object the caller began, with no new object
      // around them.
      SpecialPreviewNoProgressImpl_ResponseAdapter.SpecialPreviewNoProgress.toJson(writer, customScalarAdapters, value.specialPreviewNoProgress)
    }

    /**
     * Must stay aligned with the when branches above.
     */
    val RESPONSE_NAMES = listOf("__typename")
  }

  object FeatureSpecialNoProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureSpecialNoProgress> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureSpecialNoProgress {
      var __typename: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.FeatureSpecialNoProgress.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null for "doc" gives a null doc through nullable(). An object is buffered by
          // obj(true) and parsed by Doc.
          1 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has consumed this object's names, so the reader returns to its start for
      // FeatureSpecialBase.
      reader.rewind()
      val featureSpecialBase = FeatureSpecialBaseImpl_ResponseAdapter.FeatureSpecialBase.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureSpecialNoProgress(
        __typename = __typename!!,
        doc = doc,
        featureSpecialBase = featureSpecialBase
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeatureSpecialNoProgress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("doc")
      // A null doc is written as JSON null through nullable().
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
      FeatureSpecialBaseImpl_ResponseAdapter.FeatureSpecialBase.toJson(writer, customScalarAdapters, value.featureSpecialBase)
    }

    /**
     * Index 1 is "doc", matching the when branch that reads it.
     */
    val RESPONSE_NAMES = listOf("__typename", "doc")
  }
}
