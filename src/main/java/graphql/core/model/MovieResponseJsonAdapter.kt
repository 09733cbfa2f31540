package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
internal class MovieResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MovieResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableMovieHolderAdapter: JsonAdapter<MovieHolder?> =
      moshi.adapter(MovieHolder::class.java, emptySet(), "data")

  /**
   * A missing or null "data" key yields MovieResponse(data = null). Only malformed JSON or a
   * failing MovieHolder adapter throws.
   */
  override fun fromJson(reader: JsonReader): MovieResponse {
    reader.beginObject()
    var data: MovieHolder? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableMovieHolderAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MovieResponse(
        data = data
    )
  }

  /**
   * A null response throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: MovieResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableMovieHolderAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * The capacity is 21 + 13 for "MovieResponse" + 1, which makes 35.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MovieResponse").append(')') }
}
