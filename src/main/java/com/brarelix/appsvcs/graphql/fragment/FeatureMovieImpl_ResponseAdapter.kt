/*
 * Reads and writes the movie fragment, whose JSON object carries its own fields plus those of the
 * movie base fragment in one flat object. fromJson makes two passes: it first picks up __typename
 * and doc, then rewinds the reader to the start of that object and lets the base fragment adapter
 * read it again. The doc field follows the same pattern one level down, handing its rewound object
 * to the movie preview adapter. toJson mirrors this by writing its own fields and then letting
 * each fragment adapter append its fields into the same open object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeatureMovieImpl_ResponseAdapter {
  object FeatureMovie : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureMovie> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "doc")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureMovie {
      var `__typename`: String? = null
      var _doc: com.brarelix.appsvcs.graphql.fragment.FeatureMovie.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the doc object, which lets Doc.fromJson rewind over it.
          1 -> _doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns the reader to the start of the current object so the base adapter sees the
      // same fields; the reader passed in must therefore be one that can rewind.
      reader.rewind()
      val movieBase =  FeatureMovieBaseImpl_ResponseAdapter.FeatureMovieBase.fromJson(reader,
          customScalarAdapters)
      // __typename must be present; if the JSON lacks it, the !! throws a NullPointerException.
      return com.brarelix.appsvcs.graphql.fragment.FeatureMovie(
          __typename = `__typename`!!,
          doc = _doc,
          featureMovieBase = movieBase
      )

    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureMovie,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
      FeatureMovieBaseImpl_ResponseAdapter.FeatureMovieBase.toJson(writer, customScalarAdapters,
          value.featureMovieBase)
    }
  }

  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureMovie.Doc> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureMovie.Doc {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val moviePreview =  MoviePreviewImpl_ResponseAdapter.MoviePreview.fromJson(reader,
          customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureMovie.Doc(
          __typename = `__typename`!!,
          moviePreview = moviePreview
      )

    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureMovie.Doc,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.brarelix.appsvcs.graphql.fragment.MoviePreviewImpl_ResponseAdapter.MoviePreview.toJson(writer,
          customScalarAdapters, value.moviePreview)
    }
  }
}
