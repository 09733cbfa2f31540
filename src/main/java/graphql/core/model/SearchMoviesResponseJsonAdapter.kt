package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * Wraps SearchMovies under "data". A missing or null data field gives data = null rather than an
 * error.
 */
public class SearchMoviesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchMoviesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableSearchMoviesAdapter: JsonAdapter<SearchMovies?> =
      moshi.adapter(SearchMovies::class.java, emptySet(), "data")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): SearchMoviesResponse {
    var data: SearchMovies? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Decoding of the nested object is delegated to the SearchMovies adapter obtained from
        // moshi.
        0 -> data = nullableSearchMoviesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchMoviesResponse(
        data = data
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
    writer.name("data")
    nullableSearchMoviesAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The capacity is 42: 21 + 20 ("SearchMoviesResponse") + 1.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SearchMoviesResponse").append(')')
    }
}
