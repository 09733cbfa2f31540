package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

/**
 * Reads the list under "searchMovies". A missing or null searchMovies field gives
 * searchMovies = null rather than an error.
 */
public class SearchMoviesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchMoviesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("searchMovies")

  private val nullableListOfMovieAdapter: JsonAdapter<List<Movie>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Movie::class.java), emptySet(),
      "searchMovies")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): SearchMoviesResponse {
    var searchMovies: List<Movie>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Decoding of the nested list is delegated to the List<Movie> adapter obtained from
        // moshi.
        0 -> searchMovies = nullableListOfMovieAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchMoviesResponse(
        searchMovies = searchMovies
    )
  }

  /**
   * Throws on a null value; wrap with nullSafe() to write null.
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: SearchMoviesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searchMovies")
    nullableListOfMovieAdapter.toJson(writer, value_.searchMovies)
    writer.endObject()
  }

  /**
   * The capacity is 42: 21 + 20 ("SearchMoviesResponse") + 1.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SearchMoviesResponse").append(')')
    }
}
