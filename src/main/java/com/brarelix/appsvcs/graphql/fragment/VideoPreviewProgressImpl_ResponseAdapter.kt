/*
 * Converts the VideoPreviewProgress fragment between response JSON and its data class, with a
 * nested adapter for the optional progress object. The outer fromJson reads __typename, id and
 * progress in one pass with no rewind. The nested adapter reads __typename, rewinds, and passes
 * the same object on to the Progress fragment adapter. obj(true) buffers that nested object so the
 * rewind can work. The toJson methods write fields only and leave the object's braces to the
 * caller.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VideoPreviewProgressImpl_ResponseAdapter {

  object VideoPreviewProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoPreviewProgress> {
    /**
     * selectName returns a position in this list, so 0, 1 and 2 match the when branches below, and
     * reordering either one breaks that match.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "progress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.VideoPreviewProgress {
      var __typename: String? = null
      var id: String? = null
      var progress: com.brarelix.appsvcs.graphql.fragment.VideoPreviewProgress.Progress? = null
      // The loop ends at the first selectName result outside 0..2, since the when has no branch
      // for it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives a null progress. Otherwise the object is buffered so that
          // Progress.fromJson can rewind it.
          2 -> progress = Progress.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException if __typename or id was absent, whereas a missing
      // progress stays null.
      return com.brarelix.appsvcs.graphql.fragment.VideoPreviewProgress(
        __typename = __typename!!,
        id = id!!,
        progress = progress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoPreviewProgress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("progress")
      // A null progress is written as JSON null. Otherwise the wrapper puts the object braces
      // around what Progress.toJson writes.
      Progress.obj(true).nullable().toJson(writer, customScalarAdapters, value.progress)
    }
  }

  object Progress : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoPreviewProgress.Progress> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.VideoPreviewProgress.Progress {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fields of the spread fragment
      reader.rewind()
      // The rewind has moved the reader back to the first field, so the Progress fragment adapter
      // can read fields that the loop ignored.
      val progress = ProgressImpl_ResponseAdapter.Progress.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.VideoPreviewProgress.Progress(
        __typename = __typename!!,
        progress = progress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoPreviewProgress.Progress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Merges the Progress fragment's fields into this same object rather than under a nested
      // key, which mirrors how fromJson read them.
      ProgressImpl_ResponseAdapter.Progress.toJson(writer, customScalarAdapters, value.progress)
    }
  }
}
