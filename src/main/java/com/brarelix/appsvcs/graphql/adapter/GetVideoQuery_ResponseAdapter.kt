/*
 * Converts the JSON response of GetVideoQuery into GetVideoQuery model objects and back, with one
 * adapter per response object. Data reads "video" through Video. Video reads its __typename and
 * four optional nested objects through the Series, Movie, Episode and Special adapters. Video and
 * those four nested adapters each read the same JSON object twice: first for their own fields,
 * then, after a rewind, through a fragment details adapter. The rewind works only because each
 * caller wraps these adapters with obj(true), which buffers the whole object before fromJson runs.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetVideoQuery
import com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.MovieDetailsImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.SeriesDetailsImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.SpecialDetailsImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.VideoDetailsImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveRedundantQualifierName")
object GetVideoQuery_ResponseAdapter {
  /**
   * Reads and writes the root object; a missing or null "video" leaves the field null.
   */
  object Data : Adapter<GetVideoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "video"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetVideoQuery.Data {
      var video: GetVideoQuery.Video? = null
      // selectName skips names not in RESPONSE_NAMES and returns -1 once the object has no more
      // names, which ends the loop; a repeated name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the video object so Video.fromJson can rewind it; nullable() turns a
          // JSON null into a Kotlin null.
          0 -> video =
              Video.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetVideoQuery.Data(
        video = video
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetVideoQuery.Data,
    ) {
      writer.name("video")
      // obj wraps the Video fields in their own beginObject/endObject under the "video" key, and a
      // null value is written as JSON null.
      Video.obj(true).nullable().toJson(writer, customScalarAdapters, value.video)
    }
  }

  /**
   * Episode, Movie, Series and Special share the same two-pass pattern and differ only in the
   * fragment adapter they call.
   */
  object Episode : Adapter<GetVideoQuery.Episode> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetVideoQuery.Episode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter reads this object again from its start, "__typename" included; this
      // needs the buffered reader that Video supplies through obj(true).
      val episodeDetails = EpisodeDetailsImpl_ResponseAdapter.EpisodeDetails.fromJson(reader, customScalarAdapters)

      // The !! throws a NullPointerException when the object has no "__typename", so that field is
      // required even though the nested objects are optional.
      return GetVideoQuery.Episode(
        __typename = __typename!!,
        episodeDetails = episodeDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetVideoQuery.Episode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields straight into the object that is already open for
      // "__typename", with no key of its own, just as fromJson reads both from one object.
      EpisodeDetailsImpl_ResponseAdapter.EpisodeDetails.toJson(writer, customScalarAdapters, value.episodeDetails)
    }
  }

  object Movie : Adapter<GetVideoQuery.Movie> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetVideoQuery.Movie {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val movieDetails = MovieDetailsImpl_ResponseAdapter.MovieDetails.fromJson(reader, customScalarAdapters)

      return GetVideoQuery.Movie(
        __typename = __typename!!,
        movieDetails = movieDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetVideoQuery.Movie,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MovieDetailsImpl_ResponseAdapter.MovieDetails.toJson(writer, customScalarAdapters, value.movieDetails)
    }
  }

  object Series : Adapter<GetVideoQuery.Series> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetVideoQuery.Series {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val seriesDetails = SeriesDetailsImpl_ResponseAdapter.SeriesDetails.fromJson(reader, customScalarAdapters)

      return GetVideoQuery.Series(
        __typename = __typename!!,
        seriesDetails = seriesDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetVideoQuery.Series,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeriesDetailsImpl_ResponseAdapter.SeriesDetails.toJson(writer, customScalarAdapters, value.seriesDetails)
    }
  }

  object Special : Adapter<GetVideoQuery.Special> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetVideoQuery.Special {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val specialDetails = SpecialDetailsImpl_ResponseAdapter.SpecialDetails.fromJson(reader, customScalarAdapters)

      return GetVideoQuery.Special(
        __typename = __typename!!,
        specialDetails = specialDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetVideoQuery.Special,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SpecialDetailsImpl_ResponseAdapter.SpecialDetails.toJson(writer, customScalarAdapters, value.specialDetails)
    }
  }

  /**
   * The nested "series", "movie", "episode" and "special" objects are each nullable and read
   * independently, so any combination may be present, and each absent one stays null.
   */
  object Video : Adapter<GetVideoQuery.Video> {
    /**
     * selectName returns a position in this list, so the order must match the when branches: 0 is
     * "__typename", 1 is "series", and so on.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "series",
      "movie",
      "episode",
      "special"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetVideoQuery.Video {
      var __typename: String? = null
      var series: GetVideoQuery.Series? = null
      var movie: GetVideoQuery.Movie? = null
      var episode: GetVideoQuery.Episode? = null
      var special: GetVideoQuery.Special? = null
      while (true) {
        // For example, {"__typename":"T","movie":{...},"rating":5} sets __typename at 0, reads
        // movie at 2, skips "rating", and then gets -1, which leaves series, episode and special
        // null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> series =
              Series.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> movie =
              Movie.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> episode =
              Episode.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> special =
              Special.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // The rewind returns to the start of this video object, so VideoDetails sees the same fields
      // that were already read above.
      val videoDetails = VideoDetailsImpl_ResponseAdapter.VideoDetails.fromJson(reader, customScalarAdapters)

      return GetVideoQuery.Video(
        __typename = __typename!!,
        series = series,
        movie = movie,
        episode = episode,
        special = special,
        videoDetails = videoDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetVideoQuery.Video,
    ) {
      // Writes every direct field, including null ones as JSON null, and then lets VideoDetails
      // add its fragment fields to the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("series")
      Series.obj(true).nullable().toJson(writer, customScalarAdapters, value.series)
      writer.name("movie")
      Movie.obj(true).nullable().toJson(writer, customScalarAdapters, value.movie)
      writer.name("episode")
      Episode.obj(true).nullable().toJson(writer, customScalarAdapters, value.episode)
      writer.name("special")
      Special.obj(true).nullable().toJson(writer, customScalarAdapters, value.special)
      VideoDetailsImpl_ResponseAdapter.VideoDetails.toJson(writer, customScalarAdapters, value.videoDetails)
    }
  }
}
