/*
 * Converts MoviesScreenResponse to and from a JSON object whose recognised key is "data", passing
 * its contents to the MoviesScreen adapter from Moshi, which in turn reads "screens". Other
 * top-level keys are skipped, so extra keys beside "data" do not stop parsing.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
internal class MoviesScreenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MoviesScreenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableMoviesScreenAdapter: JsonAdapter<MoviesScreen?> =
      moshi.adapter(MoviesScreen::class.java, emptySet(), "data")

  /**
   * An absent or null "data" yields data = null rather than an error. The reader must be
   * positioned at the start of an object, or beginObject throws.
   */
  override fun fromJson(reader: JsonReader): MoviesScreenResponse {
    reader.beginObject()
    var data: MoviesScreen? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableMoviesScreenAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MoviesScreenResponse(
        data = data
    )
  }

  /**
   * A null response is refused with NullPointerException; a null data value is written through the
   * MoviesScreen adapter under "data".
   */
  override fun toJson(writer: JsonWriter, value: MoviesScreenResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableMoviesScreenAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 42 = 21 + 20 + 1 characters.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MoviesScreenResponse").append(')') }
}
