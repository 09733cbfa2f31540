/*
 * Converts VideoDetailsProgress fragment data to and from Apollo JSON. The outer adapter matches
 * __typename, id and progress by name in one pass and does not rewind, because it reads no
 * fragment on its own object. The nested Progress adapter reads __typename, rewinds and passes the
 * same object to ProgressImpl_ResponseAdapter. toJson writes __typename, id and progress in that
 * order, and inside progress the fragment's fields follow __typename.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VideoDetailsProgressImpl_ResponseAdapter {
  object VideoDetailsProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetailsProgress> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.VideoDetailsProgress {
      var __typename: String? = null
      var id: String? = null
      var progress: com.brarelix.appsvcs.graphql.fragment.VideoDetailsProgress.Progress? = null
      while (true) {
        // Each index that selectName returns matches a slot of RESPONSE_NAMES, and any other
        // result ends reading this object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that its adapter can rewind, and a JSON null
          // gives a null progress.
          2 -> progress = Progress.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // __typename and id are both required, so a response missing either one fails here with an
      // exception.
      return com.brarelix.appsvcs.graphql.fragment.VideoDetailsProgress(
        __typename = __typename!!,
        id = id!!,
        progress = progress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetailsProgress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("progress")
      Progress.obj(true).nullable().toJson(writer, customScalarAdapters, value.progress)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "progress")
  }

  object Progress : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetailsProgress.Progress> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.VideoDetailsProgress.Progress {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object
      reader.rewind()
      // Reads the same object again from its start, this time as the Progress fragment.
      val progress = ProgressImpl_ResponseAdapter.Progress.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.VideoDetailsProgress.Progress(
        __typename = __typename!!,
        progress = progress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetailsProgress.Progress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the object the caller opened, after __typename.
      ProgressImpl_ResponseAdapter.Progress.toJson(writer, customScalarAdapters, value.progress)
    }

    /**
     * Only __typename is matched here, and every other field is left to the Progress fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
