/*
 * Converts a ScreensHolder to and from JSON. Three string keys are read with a shared string
 * adapter, and the nested "screens" object is handed to the ScreensItems adapter that Moshi
 * supplies. Missing keys stay null. Unknown keys are skipped along with their whole value, nested
 * objects included.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScreensHolderJsonAdapter(moshi: Moshi) : JsonAdapter<ScreensHolder>() {
  /**
   * Indexes 0 to 3 here are the indexes matched in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "slug", "screens")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")
  /**
   * Looked up once at construction, so the nested adapter comes from the Moshi instance before any
   * parsing starts.
   */
  private val nullableScreensItemsAdapter: JsonAdapter<ScreensItems?> =
      moshi.adapter(ScreensItems::class.java, emptySet(), "screens")
  override fun fromJson(reader: JsonReader): ScreensHolder {
     var id: String? = null
     var title: String? = null
     var slug: String? = null
     var screens: ScreensItems? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> slug = nullableStringAdapter.fromJson(reader)
        3 -> screens = nullableScreensItemsAdapter.fromJson(reader)
        -1 -> {
          // The unmatched name is still pending after selectName, so it is consumed here before
          // skipValue drops its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScreensHolder(
        id = id,
        title = title,
        slug = slug,
        screens = screens
    )
  }

  override fun toJson(writer: JsonWriter, value: ScreensHolder?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("screens")
    nullableScreensItemsAdapter.toJson(writer, value.screens)
    writer.endObject()
  }

  /**
   * 35 is 21 prefix characters plus 13 for ScreensHolder and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ScreensHolder").append(')') }
}
