/*
 * Converts a ScreensInsightsItems to and from a JSON object holding one array under "screenItems".
 * The array and its elements go through a list adapter built for List<ScreenItem>, so parsing each
 * element is left to the adapter Moshi holds for ScreenItem.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ScreensInsightsItemsJsonAdapter(moshi: Moshi) : JsonAdapter<ScreensInsightsItems>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screenItems")
  /**
   * Types.newParameterizedType builds the generic List<ScreenItem> type at runtime, because
   * List::class.java alone would lose the element type.
   */
  private val nullableListOfNullableScreenItemAdapter: JsonAdapter<List<ScreenItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ScreenItem::class.java), emptySet(), "screenItems")
  override fun fromJson(reader: JsonReader): ScreensInsightsItems {
     var screenItems: List<ScreenItem?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> screenItems = nullableListOfNullableScreenItemAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScreensInsightsItems(
        screenItems = screenItems
    )
  }

  override fun toJson(writer: JsonWriter, value: ScreensInsightsItems?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screenItems")
    nullableListOfNullableScreenItemAdapter.toJson(writer, value.screenItems)
    writer.endObject()
  }

  /**
   * 42 is 21 prefix characters, 20 for ScreensInsightsItems and 1 parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ScreensInsightsItems").append(')') }
}
