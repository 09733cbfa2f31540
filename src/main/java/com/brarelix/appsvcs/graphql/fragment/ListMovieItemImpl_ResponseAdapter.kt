/*
 * Converts ListMovieItem to and from Apollo JSON. The outer adapter reads id, type and doc by name
 * and passes doc to the Doc adapter as a buffered, nullable object. Doc scans for __typename,
 * rewinds to the start of that object, and then lets the MoviePreview adapter read the whole
 * object again. Writing follows the same order.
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
 * @see com.brarelix.appsvcs.graphql.fragment.ListMovieItem
 */
object ListMovieItemImpl_ResponseAdapter {
  /**
   * @see com.brarelix.appsvcs.graphql.fragment.ListMovieItem.Doc
   */
  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.ListMovieItem.Doc> {
    /**
     * Only __typename is matched here. The preview's own fields are read by MoviePreview after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListMovieItem.Doc {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the doc object. This needs a buffered reader, which the
      // outer adapter supplies through obj(true).
      reader.rewind()
      val moviePreview = MoviePreviewImpl_ResponseAdapter.MoviePreview.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object held no __typename key.
      return com.brarelix.appsvcs.graphql.fragment.ListMovieItem.Doc(
        __typename = __typename!!,
        moviePreview = moviePreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.ListMovieItem.Doc
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the preview's fields go into the same doc object
      // as __typename.
      MoviePreviewImpl_ResponseAdapter.MoviePreview.toJson(writer, customScalarAdapters, value.moviePreview)
    }
  }

  /**
   * @see com.brarelix.appsvcs.graphql.fragment.ListMovieItem
   */
  object ListMovieItem : Adapter<com.brarelix.appsvcs.graphql.fragment.ListMovieItem> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "type",
      "doc"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListMovieItem {
      var id: String? = null
      var type: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.ListMovieItem.Doc? = null
      // Keys may arrive in any order, and a repeated key overwrites the earlier value. Any index
      // other than 0, 1 or 2 ends the loop.
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the doc object so Doc.fromJson can rewind it. nullable() turns a
          // JSON null into doc = null.
          2 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id is required, so a missing id key makes id!! throw, while a missing type or doc stays
      // null.
      return com.brarelix.appsvcs.graphql.fragment.ListMovieItem(
        id = id!!,
        type = type,
        doc = doc
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.ListMovieItem
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }
}
