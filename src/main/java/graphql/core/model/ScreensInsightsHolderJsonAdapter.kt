/*
 * Converts a ScreensInsightsHolder to and from a JSON object with the single key "screens", whose
 * value is passed whole to the ScreensInsightsItems adapter. fromJson ignores every other key and
 * returns a holder with null screens when the key is absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScreensInsightsHolderJsonAdapter(moshi: Moshi) : JsonAdapter<ScreensInsightsHolder>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screens")
  private val nullableScreensInsightsItemsAdapter: JsonAdapter<ScreensInsightsItems?> =
      moshi.adapter(ScreensInsightsItems::class.java, emptySet(), "screens")
  override fun fromJson(reader: JsonReader): ScreensInsightsHolder {
     var screens: ScreensInsightsItems? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> screens = nullableScreensInsightsItemsAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScreensInsightsHolder(
        screens = screens
    )
  }

  override fun toJson(writer: JsonWriter, value: ScreensInsightsHolder?) {
    // This adapter cannot write a null holder; it throws instead, so callers must use nullSafe()
    // for that case.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screens")
    nullableScreensInsightsItemsAdapter.toJson(writer, value.screens)
    writer.endObject()
  }

  /**
   * 43 is 21 prefix characters, 21 for ScreensInsightsHolder and 1 parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ScreensInsightsHolder").append(')') }
}
