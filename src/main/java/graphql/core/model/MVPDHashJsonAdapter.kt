/*
 * Maps MVPDHash to and from a JSON object with optional "key" and "value" strings, both read and
 * written by one nullable String adapter. fromJson leaves a field null when its key is missing or
 * null, and skips any other key. toJson throws on a null MVPDHash rather than writing JSON null.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MVPDHashJsonAdapter(moshi: Moshi) : JsonAdapter<MVPDHash>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  override fun fromJson(reader: JsonReader): MVPDHash {
    reader.beginObject()
    var key: String? = null
    // This local named value is separate from the toJson parameter of the same name. It holds the
    // JSON "value" string until the model is built.
    var value: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MVPDHash(
        key = key,
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, `value`: MVPDHash?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value.key)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MVPDHash").append(')') }
}
