package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetMovieQuery
import com.brarelix.appsvcs.graphql.fragment.VideoDetailsImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// @generated

/**
 * @see [com.brarelix.appsvcs.graphql.GetMovieQuery]
 */
object GetMovieQuery_ResponseAdapter {
  /**
   * @see [com.brarelix.appsvcs.graphql.GetMovieQuery.Data]
   */
  object Data : Adapter<GetMovieQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieQuery.Data {
      var _movie: GetMovieQuery.Movie? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _movie = Movie.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMovieQuery.Data(
        movie = _movie
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieQuery.Data) {
      writer.name("movie")
      Movie.obj().nullable().toJson(writer, customScalarAdapters, value.movie)
    }

    val RESPONSE_NAMES: List<String> = listOf("movie")
  }

  /**
   * @see [com.brarelix.appsvcs.graphql.GetMovieQuery.Movie]
   */
  object Movie : Adapter<GetMovieQuery.Movie> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieQuery.Movie {
      var _primaryVideo: GetMovieQuery.PrimaryVideo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _primaryVideo = PrimaryVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMovieQuery.Movie(
        primaryVideo = _primaryVideo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieQuery.Movie) {
      writer.name("primaryVideo")
      PrimaryVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryVideo)
    }

    val RESPONSE_NAMES: List<String> = listOf("primaryVideo")
  }

  /**
   * @see [com.brarelix.appsvcs.graphql.GetMovieQuery.PrimaryVideo]
   */
  object PrimaryVideo : Adapter<GetMovieQuery.PrimaryVideo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieQuery.PrimaryVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _videoDetails = VideoDetailsImpl_ResponseAdapter.VideoDetails.fromJson(reader, customScalarAdapters)

      return GetMovieQuery.PrimaryVideo(
        videoDetails = _videoDetails,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieQuery.PrimaryVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      VideoDetailsImpl_ResponseAdapter.VideoDetails.toJson(writer, customScalarAdapters, value.videoDetails)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
