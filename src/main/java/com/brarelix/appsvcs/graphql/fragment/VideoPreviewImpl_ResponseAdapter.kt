/*
 * Converts the VideoPreview fragment and its nested progress object between GraphQL response JSON
 * and Kotlin data classes. Each fromJson first reads its own listed fields in one pass. It then
 * rewinds the reader and passes the same object to a second adapter for the spread fragment,
 * keeping that result as a nested value. Each toJson writes its own fields and lets that second
 * adapter write into the same JSON object, which flattens the nested value back out. Neither
 * toJson opens or closes the object, so the caller must do that.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VideoPreviewImpl_ResponseAdapter {

  object VideoPreview : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoPreview> {
    /**
     * selectName returns a position in this list, so 0 means __typename and 1 means progress. The
     * when branches below depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "progress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.VideoPreview {
      var __typename: String? = null
      var progress: com.brarelix.appsvcs.graphql.fragment.VideoPreview.Progress? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that Progress.fromJson can rewind it.
          // nullable() turns a JSON null into a null progress.
          1 -> progress = Progress.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fields of the spread fragment
      reader.rewind()
      // Because this runs after the rewind, the base adapter sees the object from its first field,
      // including fields that are not in RESPONSE_NAMES.
      val videoPreviewBase = VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the response had no __typename, while a missing progress simply
      // stays null.
      return com.brarelix.appsvcs.graphql.fragment.VideoPreview(
        __typename = __typename!!,
        progress = progress,
        videoPreviewBase = videoPreviewBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoPreview
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("progress")
      Progress.obj(true).nullable().toJson(writer, customScalarAdapters, value.progress)
      // Puts the base fragment's fields in the same object as __typename and progress, not under a
      // key of their own.
      VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.toJson(writer, customScalarAdapters,
          value.videoPreviewBase)
    }
  }

  object Progress : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoPreview.Progress> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.VideoPreview.Progress {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fields of the spread fragment
      reader.rewind()
      // Relies on a rewindable reader, which the obj(true) wrapper in VideoPreview.fromJson
      // supplies.
      val progress = ProgressImpl_ResponseAdapter.Progress.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.VideoPreview.Progress(
        __typename = __typename!!,
        progress = progress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoPreview.Progress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProgressImpl_ResponseAdapter.Progress.toJson(writer, customScalarAdapters, value.progress)
    }
  }
}
