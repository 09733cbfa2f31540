package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScreensHolderJsonAdapter(moshi: Moshi) : JsonAdapter<ScreensHolder>() {
  /**
   * Index 0 here is the only index matched in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screens")
  private val nullableScreensItemsAdapter: JsonAdapter<ScreensItems?> =
      moshi.adapter(ScreensItems::class.java, emptySet(), "screens")
  override fun fromJson(reader: JsonReader): ScreensHolder {
     var screens: ScreensItems? = null
    // beginObject throws on anything but an object. A JSON null for the whole holder must be
    // handled by a nullSafe() wrapper.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> screens = nullableScreensItemsAdapter.fromJson(reader)
        -1 -> {
          // An unmatched name is not consumed, so both the name and its value are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScreensHolder(
        screens = screens
    )
  }

  override fun toJson(writer: JsonWriter, value: ScreensHolder?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screens")
    nullableScreensItemsAdapter.toJson(writer, value.screens)
    writer.endObject()
  }

  /**
   * 35 = 21 + 13 for "ScreensHolder" + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ScreensHolder").append(')') }
}
