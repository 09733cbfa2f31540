/*
 * Converts ListVideoItemProgress and its nested Doc between JSON and Kotlin objects. The outer
 * adapter reads __typename, id and doc by name and passes doc through a buffered, nullable wrapper
 * to the Doc adapter. That adapter takes __typename, rewinds, and lets the VideoPreviewProgress
 * adapter read the same object, so both views share one JSON object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Metadata for ListVideoItem
 */
object ListVideoItemProgressImpl_ResponseAdapter {
  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.ListVideoItemProgress.Doc> {
    val RESPONSE_NAMES : List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListVideoItemProgress.Doc {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Going back to the object's start means VideoPreviewProgress reads every field of doc
      // itself; without the rewind, that adapter would begin after __typename.
      reader.rewind()
      val videoPreviewProgress = VideoPreviewProgressImpl_ResponseAdapter.VideoPreviewProgress.fromJson(reader, customScalarAdapters)
      // __typename is required here: if the loop never matched it, the !! throws.
      return com.brarelix.appsvcs.graphql.fragment.ListVideoItemProgress.Doc(
        __typename = __typename!!,
        videoPreviewProgress = videoPreviewProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.ListVideoItemProgress.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // VideoPreviewProgress writes its fields straight into this object, with no key of its own,
      // mirroring how fromJson reads them back.
      VideoPreviewProgressImpl_ResponseAdapter.VideoPreviewProgress.toJson(writer, customScalarAdapters, value.videoPreviewProgress)
    }
  }

  object ListVideoItemProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.ListVideoItemProgress> {
    val RESPONSE_NAMES : List<String> = listOf("__typename", "id", "doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListVideoItemProgress {
      var __typename: String? = null
      var id: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.ListVideoItemProgress.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null yields a null doc; a non-null object is buffered by obj(true) so the Doc
          // adapter can rewind it.
          2 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both __typename and id are required and throw through !! when missing, while doc may stay
      // null.
      return com.brarelix.appsvcs.graphql.fragment.ListVideoItemProgress(
        __typename = __typename!!,
        id = id!!,
        doc = doc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.ListVideoItemProgress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }
}
