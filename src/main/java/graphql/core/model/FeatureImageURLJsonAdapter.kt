/*
 * Reads and writes a FeatureImageURL as a JSON object with a single "url" key, and hands the
 * string value to a Moshi String adapter. The image fields in the other adapters here go through
 * this adapter.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FeatureImageURLJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeatureImageURL>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  /**
   * A JSON null or an absent "url" key both leave url null, so no input object is rejected for
   * lacking it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

  /**
   * The capacity of 37 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 15 for the type name and 1 for ')'.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FeatureImageURL").append(')') }

  public override fun fromJson(reader: JsonReader): FeatureImageURL {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 for a key not in options, so both the name and its whole value,
          // nested or not, are skipped to keep the reader on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> url = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return FeatureImageURL(
        url = url,
        )
  }

  public override fun toJson(writer: JsonWriter, value_: FeatureImageURL?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
