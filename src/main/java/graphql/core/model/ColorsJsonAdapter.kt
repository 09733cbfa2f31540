/*
 * Maps Colors to and from a JSON object with two optional string keys, "dark" and "accent". Both
 * keys share one nullable string adapter, so an absent key and a JSON null both yield null and no
 * input object is rejected for its contents.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ColorsJsonAdapter(moshi: Moshi) : JsonAdapter<Colors>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dark", "accent")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "dark")

  override fun fromJson(reader: JsonReader): Colors {
    var dark: String? = null
    var accent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so 0 is "dark" and 1 is "accent";
      // reordering options requires reordering these branches. A repeated key simply overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          dark = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          accent = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Colors(
        dark = dark,
        accent = accent
    )
  }

  override fun toJson(writer: JsonWriter, value: Colors?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dark")
    nullableStringAdapter.toJson(writer, value.dark)
    writer.name("accent")
    nullableStringAdapter.toJson(writer, value.accent)
    writer.endObject()
  }

  /**
   * The capacity 28 fits "GeneratedJsonAdapter(Colors)" exactly: 21 + 6 + 1.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Colors").append(')') }
}
