/*
 * Converts MovieResponse to and from a JSON object whose only recognised key is "movie", passing
 * the nested object to the Movie adapter that Moshi resolves. Any other key is skipped, and the
 * single field may be null.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
internal class MovieResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MovieResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("movie")

  /**
   * A JSON null for "movie" becomes null, while a movie object goes through the Movie adapter and
   * so must carry "id".
   */
  private val nullableMovieAdapter: JsonAdapter<Movie?> =
      moshi.adapter(Movie::class.java, emptySet(), "movie")

  /**
   * A missing or null "movie" key yields MovieResponse(movie = null). Only malformed JSON or a
   * failing Movie adapter throws.
   */
  override fun fromJson(reader: JsonReader): MovieResponse {
    reader.beginObject()
    var movie: Movie? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "movie" appears twice, the later value replaces the earlier one.
        0 -> movie = nullableMovieAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MovieResponse(
        movie = movie
    )
  }

  /**
   * A null MovieResponse throws, but a null movie inside one is passed to nullableMovieAdapter
   * under the "movie" name.
   */
  override fun toJson(writer: JsonWriter, value: MovieResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("movie")
    nullableMovieAdapter.toJson(writer, value.movie)
    writer.endObject()
  }

  /**
   * 35 = 21 + 13 + 1 characters.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MovieResponse").append(')') }
}
