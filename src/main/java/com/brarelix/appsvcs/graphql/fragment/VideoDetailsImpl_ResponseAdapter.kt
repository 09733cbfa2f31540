/*
 * Converts VideoDetails fragment data to and from Apollo JSON. VideoDetails.fromJson reads its own
 * two fields, rewinds the reader and passes the same object to
 * VideoDetailsBaseImpl_ResponseAdapter, so the result holds two views of one JSON object. The
 * nested Progress adapter does the same with ProgressImpl_ResponseAdapter. toJson writes the
 * adapter's own fields first and then lets the base adapter add its fields to the same object,
 * which the caller must already have opened.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VideoDetailsImpl_ResponseAdapter {
  object VideoDetails : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetails> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.VideoDetails {
      var __typename: String? = null
      var progress: com.brarelix.appsvcs.graphql.fragment.VideoDetails.Progress? = null
      while (true) {
        // selectName gives the index of the next field in RESPONSE_NAMES, and any other result
        // leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that Progress.fromJson can rewind inside it,
          // and nullable() turns a JSON null into a null progress.
          1 -> progress = Progress.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object
      reader.rewind()
      val videoDetailsBase = VideoDetailsBaseImpl_ResponseAdapter.VideoDetailsBase.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the response had no __typename, while a missing progress stays
      // null.
      return com.brarelix.appsvcs.graphql.fragment.VideoDetails(
        __typename = __typename!!,
        progress = progress,
        videoDetailsBase = videoDetailsBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetails,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("progress")
      Progress.obj(true).nullable().toJson(writer, customScalarAdapters, value.progress)
      // No name is written here because the base adapter adds its own field names to the object
      // that is already open.
      VideoDetailsBaseImpl_ResponseAdapter.VideoDetailsBase.toJson(writer, customScalarAdapters,
          value.videoDetailsBase)
    }

    /**
     * Each name's position is the index that the when branches match, so the list and the branches
     * must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "progress")
  }

  object Progress : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetails.Progress> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.VideoDetails.Progress {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object
      reader.rewind()
      // Reads the Progress fragment's fields from the rewound start of this nested object.
      val progress = ProgressImpl_ResponseAdapter.Progress.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.VideoDetails.Progress(
        __typename = __typename!!,
        progress = progress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetails.Progress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProgressImpl_ResponseAdapter.Progress.toJson(writer, customScalarAdapters, value.progress)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
