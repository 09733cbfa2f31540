/*
 * Converts the ListMovieItemProgress fragment between JSON and its data class in both directions.
 * The outer adapter reads __typename, id and doc by name, in any order. It hands the doc object to
 * the nested Doc adapter through a buffered, nullable wrapper. Doc reads its own __typename,
 * rewinds the buffered object and passes it whole to the MoviePreviewProgress adapter. Writing
 * mirrors this: fields go out in a fixed order, and the wrappers handle the object brackets and
 * nulls.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ListMovieItemProgressImpl_ResponseAdapter {
  object ListMovieItemProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.ListMovieItemProgress> {
    /**
     * Positions in this list are the indices selectName returns, so they must match the 0, 1 and 2
     * branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListMovieItemProgress {
      var __typename: String? = null
      var id: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.ListMovieItemProgress.Doc? = null

      // Keys may arrive in any order; the loop ends at the first selectName result that is not 0,
      // 1 or 2.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing __typename or id leaves its local null, so !! throws here; a missing doc simply
      // stays null.
      return com.brarelix.appsvcs.graphql.fragment.ListMovieItemProgress(
        __typename = __typename!!,
        id = id!!,
        doc = doc
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListMovieItemProgress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.doc)
    }
  }

  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.ListMovieItemProgress.Doc> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListMovieItemProgress.Doc {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // The rewind works only because the outer adapter wrapped Doc with obj(true), which buffers
      // the object, so the preview adapter also sees __typename and every other key.
      val moviePreviewProgress = MoviePreviewProgressImpl_ResponseAdapter.MoviePreviewProgress.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.ListMovieItemProgress.Doc(
        __typename = __typename!!,
        moviePreviewProgress = moviePreviewProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListMovieItemProgress.Doc
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoviePreviewProgressImpl_ResponseAdapter.MoviePreviewProgress.toJson(writer,
          customScalarAdapters, value.moviePreviewProgress)
    }
  }
}
