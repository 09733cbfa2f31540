/*
 * Converts the searchMovies query response between JSON and the generated
 * GetMoviesSearchResultsQuery model types, in both directions. Data reads the top-level
 * searchMovies list and hands each element to SearchMovie. SearchMovie first picks out __typename,
 * then rewinds the reader so the MoviePreview fragment adapter can parse the same JSON object for
 * its own fields. Elements are read in buffered form through obj(true), which is what allows that
 * rewind. Writing follows the same path, with the fragment's fields written into the object after
 * __typename.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetMoviesSearchResultsQuery
import com.brarelix.appsvcs.graphql.fragment.MoviePreviewImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object GetMoviesSearchResultsQuery_ResponseAdapter {
  public object Data : Adapter<GetMoviesSearchResultsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("searchMovies")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMoviesSearchResultsQuery.Data {
      var searchMovies: List<GetMoviesSearchResultsQuery.SearchMovie?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapping order matters: the outer nullable allows searchMovies itself to be null, list
          // walks the array, and the inner nullable allows null entries. So [null, {...}] yields a
          // two-element list whose first item is null.
          0 -> searchMovies =
              SearchMovie.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMoviesSearchResultsQuery.Data(
        searchMovies = searchMovies
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMoviesSearchResultsQuery.Data
    ) {
      writer.name("searchMovies")
      SearchMovie.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.searchMovies)
    }
  }

  public object SearchMovie : Adapter<GetMoviesSearchResultsQuery.SearchMovie> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMoviesSearchResultsQuery.SearchMovie {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment fields are read from the same object again
      reader.rewind()
      val moviePreview = MoviePreviewImpl_ResponseAdapter.MoviePreview.fromJson(reader,
          customScalarAdapters)

      return GetMoviesSearchResultsQuery.SearchMovie(
        __typename = __typename!!,
        moviePreview = moviePreview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMoviesSearchResultsQuery.SearchMovie
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoviePreviewImpl_ResponseAdapter.MoviePreview.toJson(writer, customScalarAdapters,
          value.moviePreview)
    }
  }
}
