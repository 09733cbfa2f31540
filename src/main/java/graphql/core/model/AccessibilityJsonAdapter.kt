/*
 * Converts Accessibility values to and from JSON objects with three optional string keys. fromJson
 * reads keys in any order, matching each against options, and toJson always writes all three in a
 * fixed order.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccessibilityJsonAdapter(moshi: Moshi) : JsonAdapter<Accessibility>() {
  /**
   * Positions 0, 1 and 2 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "link_prefix", "link_bold")

  /**
   * One nullable adapter serves all three fields, so a JSON null is accepted for any of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "title")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Accessibility").append(')') }

  override fun fromJson(reader: JsonReader): Accessibility {
    var title: String? = null
    var linkPrefix: String? = null
    var linkBold: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> linkPrefix = nullableStringAdapter.fromJson(reader)
        2 -> linkBold = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array, leaving the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys stay null, so {} yields an Accessibility with every field null.
    return Accessibility(
        title = title,
        linkPrefix = linkPrefix,
        linkBold = linkBold
    )
  }

  override fun toJson(writer: JsonWriter, value: Accessibility?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("link_prefix")
    nullableStringAdapter.toJson(writer, value.linkPrefix)
    writer.name("link_bold")
    nullableStringAdapter.toJson(writer, value.linkBold)
    writer.endObject()
  }
}
