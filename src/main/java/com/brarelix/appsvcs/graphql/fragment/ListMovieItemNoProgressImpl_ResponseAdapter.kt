/*
 * Converts ListMovieItemNoProgress to and from Apollo JSON. The outer adapter collects id, type
 * and doc, and decodes doc through the Doc adapter wrapped as a buffered, nullable object. Doc
 * reads __typename, rewinds, and then hands the whole object to the MoviePreviewNoProgress
 * adapter, so both read one JSON object. Writing emits id, type and doc, with the preview's fields
 * placed inside doc after __typename.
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
 * @see com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgress
 */
object ListMovieItemNoProgressImpl_ResponseAdapter {
  /**
   * @see com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgress.Doc
   */
  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgress.Doc> {
    /**
     * __typename is the only key matched. The remaining keys of the doc object are consumed by
     * MoviePreviewNoProgress once the reader is rewound.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgress.Doc {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the scan the reader sits past the matched keys. rewind() goes back to the object's
      // start, which works because obj(true) in the outer adapter buffered it.
      reader.rewind()
      val moviePreviewNoProgress =
          MoviePreviewNoProgressImpl_ResponseAdapter.MoviePreviewNoProgress.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws when the doc object had no __typename key.
      return com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgress.Doc(
        __typename = __typename!!,
        moviePreviewNoProgress = moviePreviewNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgress.Doc
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The preview adapter writes its names into the already open doc object, right after
      // __typename.
      MoviePreviewNoProgressImpl_ResponseAdapter.MoviePreviewNoProgress.toJson(writer,
          customScalarAdapters, value.moviePreviewNoProgress)
    }
  }

  /**
   * @see com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgress
   */
  object ListMovieItemNoProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgress> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "type",
      "doc"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgress {
      var id: String? = null
      var type: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgress.Doc? = null
      // For input such as {"type":null,"id":"1"}, index 1 sets type to null and index 0 sets id to
      // "1". Any other index ends the loop, and a repeated key keeps its last value.
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffering through obj(true) is what lets Doc.fromJson rewind. nullable() maps a JSON
          // null to doc = null.
          2 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing id key makes id!! throw, while an absent type or doc is left null.
      return com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgress(
        id = id!!,
        type = type,
        doc = doc
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgress
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("doc")
      // A null doc is written as JSON null. Otherwise obj opens the object that Doc.toJson fills.
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }
}
