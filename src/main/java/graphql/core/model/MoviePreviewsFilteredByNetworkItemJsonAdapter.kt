/*
 * Converts MoviePreviewsFilteredByNetworkItem to and from a JSON object that holds a single
 * "items" array of movies. Each element is parsed by the Movie adapter that Moshi resolves for
 * List<Movie>, so one movie missing "id" fails the whole read. Unknown keys are skipped and null
 * elements are removed.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
internal class MoviePreviewsFilteredByNetworkItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MoviePreviewsFilteredByNetworkItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val nullableListOfNullableMovieAdapter: JsonAdapter<List<Movie?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Movie::class.java), emptySet(), "items")

  /**
   * An absent or null "items" gives items = null, and [m1, null, m2] gives [m1, m2]. A repeated
   * "items" key keeps the last array.
   */
  override fun fromJson(reader: JsonReader): MoviePreviewsFilteredByNetworkItem {
    reader.beginObject()
    var items: List<Movie?>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = nullableListOfNullableMovieAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MoviePreviewsFilteredByNetworkItem(
        items = items?.filterNotNull()
    )
  }

  /**
   * The "items" name is always written, and a null list is handed to the list adapter.
   */
  override fun toJson(writer: JsonWriter, value: MoviePreviewsFilteredByNetworkItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfNullableMovieAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  /**
   * 56 = 21 + 34 characters of the class name + 1.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("MoviePreviewsFilteredByNetworkItem").append(')') }
}
