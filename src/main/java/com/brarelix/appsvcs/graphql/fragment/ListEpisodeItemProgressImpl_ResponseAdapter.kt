/*
 * Converts the ListEpisodeItemProgress fragment to and from JSON. The outer adapter requires
 * __typename and id and passes doc to the nested Doc adapter as a buffered, nullable object. Doc
 * pulls out its own __typename, rewinds, and has the EpisodePreviewProgress fragment adapter read
 * the whole object again. On writing, Doc's typename and the fragment's fields end up in one JSON
 * object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ListEpisodeItemProgressImpl_ResponseAdapter {
  object ListEpisodeItemProgress :
      Adapter<com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemProgress> {
    /**
     * fromJson's branch numbers follow this order: 0 is __typename, 1 is id, 2 is doc.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemProgress {
      var __typename: String? = null
      var id: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemProgress.Doc? = null

      // Reading is order-independent and stops on the first result outside 0 to 2, e.g.
      // {"id":"e2","__typename":"X"} fills both fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives a null doc; otherwise obj(true) buffers the object so Doc can rewind
          // it.
          2 -> doc = Doc.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Both !! checks throw if __typename or id was missing from the response.
      return com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemProgress(
        __typename = __typename!!,
        id = id!!,
        doc = doc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemProgress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemProgress.Doc> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemProgress.Doc {
      var __typename: String? = null

      // Only __typename is matched; other keys are skipped, and the last __typename read wins if
      // it appears more than once.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // The fragment adapter needs the object from its first field, which only the buffered reader
      // from obj(true) can replay.
      reader.rewind()

      val episodePreviewProgress =
          EpisodePreviewProgressImpl_ResponseAdapter.EpisodePreviewProgress.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemProgress.Doc(
        __typename = __typename!!,
        episodePreviewProgress = episodePreviewProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemProgress.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written first, because the fragment's fields go straight into the object that
      // Doc has already opened.
      EpisodePreviewProgressImpl_ResponseAdapter.EpisodePreviewProgress.toJson(writer,
          customScalarAdapters, value.episodePreviewProgress)
    }
  }
}
