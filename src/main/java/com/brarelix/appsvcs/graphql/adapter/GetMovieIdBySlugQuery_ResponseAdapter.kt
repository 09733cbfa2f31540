package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetMovieIdBySlugQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// @generated

/**
 * @see [com.brarelix.appsvcs.graphql.GetMovieIdBySlugQuery]
 */
object GetMovieIdBySlugQuery_ResponseAdapter {
  /**
   * @see [com.brarelix.appsvcs.graphql.GetMovieIdBySlugQuery.Data]
   */
  object Data : Adapter<GetMovieIdBySlugQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieIdBySlugQuery.Data {
      var _movie: GetMovieIdBySlugQuery.Movie? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _movie = Movie.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMovieIdBySlugQuery.Data(
        movie = _movie
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieIdBySlugQuery.Data) {
      writer.name("movie")
      Movie.obj().nullable().toJson(writer, customScalarAdapters, value.movie)
    }

    val RESPONSE_NAMES: List<String> = listOf("movie")
  }

  /**
   * @see [com.brarelix.appsvcs.graphql.GetMovieIdBySlugQuery.Movie]
   */
  object Movie : Adapter<GetMovieIdBySlugQuery.Movie> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieIdBySlugQuery.Movie {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMovieIdBySlugQuery.Movie(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieIdBySlugQuery.Movie) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
  }
}
