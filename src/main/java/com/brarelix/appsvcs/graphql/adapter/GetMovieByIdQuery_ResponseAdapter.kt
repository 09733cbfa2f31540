package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetMovieByIdQuery
import com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgressImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// @generated

/**
 * @see [com.brarelix.appsvcs.graphql.GetMovieByIdQuery]
 */
object GetMovieByIdQuery_ResponseAdapter {
  /**
   * @see [com.brarelix.appsvcs.graphql.GetMovieByIdQuery.Data]
   */
  object Data : Adapter<GetMovieByIdQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieByIdQuery.Data {
      var _movie: GetMovieByIdQuery.Movie? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _movie = Movie.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMovieByIdQuery.Data(
        movie = _movie
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieByIdQuery.Data) {
      writer.name("movie")
      Movie.obj(true).nullable().toJson(writer, customScalarAdapters, value.movie)
    }

    val RESPONSE_NAMES: List<String> = listOf("movie")
  }

  /**
   * @see [com.brarelix.appsvcs.graphql.GetMovieByIdQuery.Movie]
   */
  object Movie : Adapter<GetMovieByIdQuery.Movie> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieByIdQuery.Movie {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _movieDetailsNoProgress = MovieDetailsNoProgressImpl_ResponseAdapter.MovieDetailsNoProgress.fromJson(reader, customScalarAdapters)

      return GetMovieByIdQuery.Movie(
        movieDetailsNoProgress = _movieDetailsNoProgress,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieByIdQuery.Movie) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MovieDetailsNoProgressImpl_ResponseAdapter.MovieDetailsNoProgress.toJson(writer, customScalarAdapters, value.movieDetailsNoProgress)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
