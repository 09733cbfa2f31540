/*
 * Converts response JSON objects to FeatureSpecial values and back. FeatureSpecial.fromJson reads
 * "__typename" and "doc", then rewinds the reader so FeatureSpecialBaseImpl_ResponseAdapter can
 * read featureSpecialBase from the same object. Doc does the same for the object under "doc",
 * handing it to SpecialPreviewImpl_ResponseAdapter. Writing follows the same order, and each
 * fragment adapter adds its fields to the object that is already open.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeatureSpecialImpl_ResponseAdapter {

  /**
   * Used below through obj(true), which buffers the "doc" object so that the rewind in fromJson
   * can re-read it.
   */
  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureSpecial.Doc> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureSpecial.Doc {
      var __typename: String? = null
      while (true) {
        // selectName returns the index of the next name in RESPONSE_NAMES, and any other result
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of this object so SpecialPreview reads its fields from the same
      // JSON. Without this, the reader would sit at the object's end.
      reader.rewind()
      val specialPreview = SpecialPreviewImpl_ResponseAdapter.SpecialPreview.fromJson(reader, customScalarAdapters)
      // The !! below throws if the object had no "__typename" field.
      return com.brarelix.appsvcs.graphql.fragment.FeatureSpecial.Doc(
        __typename = __typename!!,
        specialPreview = specialPreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeatureSpecial.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no beginObject here, so the preview fragment writes its fields into the object
      // the caller opened.
      SpecialPreviewImpl_ResponseAdapter.SpecialPreview.toJson(writer, customScalarAdapters, value.specialPreview)
    }

    /**
     * The list order sets the when indices above, so "__typename" is 0.
     */
    val RESPONSE_NAMES = listOf("__typename")
  }

  object FeatureSpecial : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureSpecial> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureSpecial {
      var __typename: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.FeatureSpecial.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // For "doc" (index 1), nullable() turns a JSON null into a null doc, and obj(true)
          // buffers the object so Doc.fromJson can rewind inside it.
          1 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This must come after the loop, because the base fragment re-reads every field of this
      // object from the start.
      reader.rewind()
      val featureSpecialBase = FeatureSpecialBaseImpl_ResponseAdapter.FeatureSpecialBase.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureSpecial(
        __typename = __typename!!,
        doc = doc,
        featureSpecialBase = featureSpecialBase
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeatureSpecial) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
      FeatureSpecialBaseImpl_ResponseAdapter.FeatureSpecialBase.toJson(writer, customScalarAdapters, value.featureSpecialBase)
    }

    /**
     * Position i matches when branch i, so "doc" maps to branch 1.
     */
    val RESPONSE_NAMES = listOf("__typename", "doc")
  }
}
