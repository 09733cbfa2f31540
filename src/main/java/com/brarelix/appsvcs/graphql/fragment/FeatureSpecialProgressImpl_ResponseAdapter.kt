/*
 * Converts the FeatureSpecialProgress fragment between JSON and its data classes. The outer
 * adapter reads __typename and an optional doc object, and hands doc to the Doc adapter through a
 * buffered, nullable wrapper. The Doc adapter reads its own __typename, rewinds to the start of
 * that same object and lets the SpecialPreviewProgress adapter parse it again, so both results
 * come from one JSON object. Writing mirrors this: doc's fields and the nested fragment's fields
 * go into a single object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeatureSpecialProgressImpl_ResponseAdapter {
  object FeatureSpecialProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureSpecialProgress> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureSpecialProgress {
      var __typename: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.FeatureSpecialProgress.Doc? = null
      while(true) {
        // Loops until selectName gives an index outside the list, so fields may arrive in any
        // order and a repeated name overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the doc object so Doc.fromJson can rewind within it, and nullable()
          // yields null for a JSON null.
          1 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if __typename was never read, while a missing doc simply stays null.
      return com.brarelix.appsvcs.graphql.fragment.FeatureSpecialProgress(
        __typename = __typename!!,
        doc = doc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeatureSpecialProgress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureSpecialProgress.Doc> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureSpecialProgress.Doc {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has already consumed the fields the fragment adapter needs, so reading must
      // restart at the object's beginning.
      reader.rewind()
      val specialPreviewProgress = SpecialPreviewProgressImpl_ResponseAdapter.SpecialPreviewProgress.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureSpecialProgress.Doc(
        __typename = __typename!!,
        specialPreviewProgress = specialPreviewProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeatureSpecialProgress.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so the fragment's fields are added to the same object
      // right after __typename.
      SpecialPreviewProgressImpl_ResponseAdapter.SpecialPreviewProgress.toJson(writer, customScalarAdapters, value.specialPreviewProgress)
    }
  }
}
