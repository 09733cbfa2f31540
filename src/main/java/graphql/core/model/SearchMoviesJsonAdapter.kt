/*
 * Converts SearchMovies to and from a JSON object whose single member "searchMovies" holds an
 * array, which a Moshi list adapter for Movie decodes; any other member is skipped on read.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

public class SearchMoviesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchMovies>() {
  private val options: JsonReader.Options = JsonReader.Options.of("searchMovies")

  /**
   * The declared result type is List<Movie>?, and the decoded list is stored exactly as returned,
   * with no filtering of its elements.
   */
  private val nullableListOfNullableMovieAdapter: JsonAdapter<List<Movie>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Movie::class.java), emptySet(),
      "searchMovies")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): SearchMovies {
    var searchMovies: List<Movie>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "searchMovies" member replaces the earlier list, since the last assignment
        // wins.
        0 -> searchMovies = nullableListOfNullableMovieAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchMovies(
        searchMovies = searchMovies
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: SearchMovies?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searchMovies")
    nullableListOfNullableMovieAdapter.toJson(writer, value_.searchMovies)
    writer.endObject()
  }

  /**
   * 34 is 21 for "GeneratedJsonAdapter(", 12 for "SearchMovies" and 1 for ")".
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SearchMovies").append(')')
    }
}
