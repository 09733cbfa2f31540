/*
 * Maps Logos to and from a JSON object with a single optional "phone" string. fromJson ignores
 * every other key, so an empty object, or one with only unknown keys, yields a Logos whose phone
 * is null. toJson rejects a null Logos, leaving null handling to nullSafe().
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LogosJsonAdapter(moshi: Moshi) : JsonAdapter<Logos>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phone")

  override fun fromJson(reader: JsonReader): Logos {
    reader.beginObject()
    var phone: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "phone" appears twice, the later value wins.
        0 -> phone = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Logos(
        phone = phone
    )
  }

  override fun toJson(writer: JsonWriter, `value`: Logos?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.endObject()
  }

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Logos").append(')') }
}
