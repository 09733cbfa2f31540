/*
 * Converts ContinueWatchingScreenItem to and from a JSON object whose only recognised key,
 * "items", holds an optional array of videos. The array is handled by a list adapter that Moshi
 * builds for List<Video>, which delegates each element to the Video adapter. This class only finds
 * the key, skips any others and wraps the result.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContinueWatchingScreenItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContinueWatchingScreenItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val nullableListOfNullableVideoAdapter: JsonAdapter<List<Video?>?> =
      moshi.adapter<List<Video?>?>(Types.newParameterizedType(List::class.java,
      Video::class.java), emptySet(), "items")

  override fun fromJson(reader: JsonReader): ContinueWatchingScreenItem {
    var items: List<Video?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null or an absent key leaves items null, while an empty array gives an empty
          // list.
          items = nullableListOfNullableVideoAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContinueWatchingScreenItem(
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value: ContinueWatchingScreenItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfNullableVideoAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  /**
   * The capacity 48 is the exact length of the built string: 21 + 26 + 1.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ContinueWatchingScreenItem").append(')') }
}
