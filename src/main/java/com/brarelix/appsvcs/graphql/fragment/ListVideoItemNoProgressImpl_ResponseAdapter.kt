/*
 * Converts ListVideoItemNoProgress and its nested Doc between JSON and Kotlin objects. The outer
 * adapter reads id, type and doc by name and hands doc to the Doc adapter through a buffered,
 * nullable wrapper. The Doc adapter reads __typename, rewinds, then lets the VideoPreviewBase
 * adapter read the fields of that same object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Metadata for ListVideoItem
 */
object ListVideoItemNoProgressImpl_ResponseAdapter {
  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.ListVideoItemNoProgress.Doc> {
    val RESPONSE_NAMES : List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListVideoItemNoProgress.Doc {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the object's start lets the VideoPreviewBase adapter read the same fields,
      // __typename included; this relies on the buffered reader that obj(true) sets up.
      reader.rewind()
      val videoPreviewBase = VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.fromJson(reader, customScalarAdapters)
      // A missing __typename makes the !! throw a NullPointerException instead of building a Doc.
      return com.brarelix.appsvcs.graphql.fragment.ListVideoItemNoProgress.Doc(
        __typename = __typename!!,
        videoPreviewBase = videoPreviewBase
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.ListVideoItemNoProgress.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first, so the preview's fields land in the same JSON object as
      // __typename, matching how fromJson reads them.
      VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.toJson(writer, customScalarAdapters, value.videoPreviewBase)
    }
  }

  object ListVideoItemNoProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.ListVideoItemNoProgress> {
    val RESPONSE_NAMES : List<String> = listOf("id", "type", "doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListVideoItemNoProgress {
      var id: String? = null
      var type: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.ListVideoItemNoProgress.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives a null doc; otherwise obj(true) buffers the object so the Doc
          // adapter can rewind it.
          2 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if id was never read, while type and doc simply stay null when absent.
      return com.brarelix.appsvcs.graphql.fragment.ListVideoItemNoProgress(
        id = id!!,
        type = type,
        doc = doc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.ListVideoItemNoProgress) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }
}
