/*
 * Converts MoviesScreen to and from a JSON object with one "screens" key, handing its value to the
 * ScreensItems adapter from Moshi. Reading skips unknown keys and leaves screens null when the key
 * is absent or null. Writing always emits the "screens" name.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
internal class MoviesScreenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MoviesScreen>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screens")

  private val nullableScreensItemsAdapter: JsonAdapter<ScreensItems?> =
      moshi.adapter(ScreensItems::class.java, emptySet(), "screens")

  override fun fromJson(reader: JsonReader): MoviesScreen {
    reader.beginObject()
    var screens: ScreensItems? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The last occurrence wins when "screens" appears more than once.
        0 -> screens = nullableScreensItemsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MoviesScreen(
        screens = screens
    )
  }

  /**
   * Only a null MoviesScreen itself is refused; a null screens value is passed on to its adapter.
   */
  override fun toJson(writer: JsonWriter, value: MoviesScreen?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screens")
    nullableScreensItemsAdapter.toJson(writer, value.screens)
    writer.endObject()
  }

  /**
   * 34 = 21 + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MoviesScreen").append(')') }
}
