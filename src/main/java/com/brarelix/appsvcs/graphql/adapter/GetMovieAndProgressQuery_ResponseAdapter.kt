/*
 * Converts the GetMovieAndProgressQuery response between JSON and its Data and Movie models. Data
 * reads the nullable "movie" object through Movie, wrapped with obj(true) so the object is
 * buffered. Movie reads "__typename", rewinds, and passes the same object to the MovieDetails
 * fragment adapter, which reads the movie's other fields.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetMovieAndProgressQuery
import com.brarelix.appsvcs.graphql.fragment.MovieDetailsImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetMovieAndProgressQuery_ResponseAdapter {
  object Data : Adapter<GetMovieAndProgressQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "movie"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieAndProgressQuery.Data {
      var _movie: GetMovieAndProgressQuery.Movie? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffering from obj(true) is what lets Movie.fromJson rewind; nullable() turns a
          // JSON null movie into a null movie, and a missing "movie" also leaves it null.
          0 -> _movie = Movie.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMovieAndProgressQuery.Data(
        movie = _movie
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieAndProgressQuery.Data) {
      writer.name("movie")
      Movie.obj(true).nullable().toJson(writer, customScalarAdapters, value.movie)
    }
  }

  object Movie : Adapter<GetMovieAndProgressQuery.Movie> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieAndProgressQuery.Movie {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Because of the rewind, MovieDetails reads this movie object from its first field and can
      // pick out its own fields, even though __typename was read first.
      val movieDetails = MovieDetailsImpl_ResponseAdapter.MovieDetails.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException when the movie object carried no "__typename".
      return GetMovieAndProgressQuery.Movie(
        __typename = __typename!!,
        movieDetails = movieDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieAndProgressQuery.Movie) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // MovieDetails writes its fields into the same movie object that already holds __typename,
      // with no field name of its own, mirroring how fromJson read them.
      MovieDetailsImpl_ResponseAdapter.MovieDetails.toJson(writer, customScalarAdapters, value.movieDetails)
    }
  }
}
