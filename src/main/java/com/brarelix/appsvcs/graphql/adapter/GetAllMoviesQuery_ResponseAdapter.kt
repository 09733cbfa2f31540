/*
 * Converts the all-movies query response to and from Kotlin models, with each movie's fields
 * supplied by a shared movie-preview fragment adapter. Data reads allMovies as a nullable list of
 * nullable movie entries. AllMovie reads __typename, rewinds to the start of the same entry and
 * lets MoviePreviewImpl_ResponseAdapter read that object again for its own fields. Writing mirrors
 * this order: __typename first, then the fragment's fields into the same object.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetAllMoviesQuery
import com.brarelix.appsvcs.graphql.fragment.MoviePreviewImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GetAllMoviesQuery_ResponseAdapter {
    public object Data : Adapter<GetAllMoviesQuery.Data> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "allMovies",
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllMoviesQuery.Data {
          var _allMovies: List<GetAllMoviesQuery.AllMovie?>? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj(true) buffers each entry so that the rewind in AllMovie.fromJson can reread
              // it. The outer nullable() allows allMovies itself to be null and the inner one
              // allows null entries, so [null, {...}] yields a two-element list whose first item
              // is null.
              0 -> _allMovies =
                  AllMovie.obj(true).nullable().list().nullable().fromJson(reader,
                      customScalarAdapters)
              else -> break
            }
          }
          return GetAllMoviesQuery.Data(
              allMovies = _allMovies,
          )
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAllMoviesQuery.Data) {
          writer.name("allMovies")
          AllMovie.obj(true).nullable().list().nullable().toJson(writer,
              customScalarAdapters, value.allMovies)
        }
    }

    public object AllMovie : Adapter<GetAllMoviesQuery.AllMovie> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllMoviesQuery.AllMovie {
          var ___typename: String? = null
          // Only __typename is picked out here, and any index without a branch ends the loop.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Returns to the start of the entry so the fragment adapter sees every field, including
          // any this loop did not read.
          reader.rewind()
          val moviePreview = MoviePreviewImpl_ResponseAdapter.MoviePreview.fromJson(reader,
              customScalarAdapters)
          return GetAllMoviesQuery.AllMovie(
              __typename = ___typename!!,
              moviePreview = moviePreview
          )
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAllMoviesQuery.AllMovie) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // Appends the fragment's fields to the object opened by the obj() wrapper, after
          // __typename.
          MoviePreviewImpl_ResponseAdapter.MoviePreview.toJson(writer, customScalarAdapters,
              value.moviePreview)
        }
    }
}
