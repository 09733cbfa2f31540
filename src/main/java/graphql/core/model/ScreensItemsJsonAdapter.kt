/*
 * Converts a ScreensItems to and from a JSON object with a "screenItems" array and a "title"
 * string, each read with its own adapter. The keys can appear in either order, since each value is
 * held in a local until the object ends. The ScreensItems is built only after that.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ScreensItemsJsonAdapter(moshi: Moshi) : JsonAdapter<ScreensItems>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screenItems", "title")
  private val nullableListOfNullableScreenItemAdapter: JsonAdapter<List<ScreenItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ScreenItem::class.java), emptySet(), "screenItems")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")
  override fun fromJson(reader: JsonReader): ScreensItems {
     // Both locals start null, so an empty object {} yields ScreensItems(screenItems = null, title
     // = null).
     var screenItems: List<ScreenItem?>? = null
     var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> screenItems = nullableListOfNullableScreenItemAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScreensItems(
        screenItems = screenItems,
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value: ScreensItems?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in options order, screenItems first, whatever order they had when read.
    writer.name("screenItems")
    nullableListOfNullableScreenItemAdapter.toJson(writer, value.screenItems)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  /**
   * 34 is 21 prefix characters, 12 for ScreensItems and 1 parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ScreensItems").append(')') }
}
