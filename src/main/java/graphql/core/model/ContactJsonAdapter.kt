/*
 * Converts Contact to and from a JSON object with two optional string keys, "description" and
 * "web". Unknown keys are skipped, and a missing or null key leaves its property null. toJson
 * emits both names and passes null values to the nullable adapter.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactJsonAdapter(moshi: Moshi) : JsonAdapter<Contact>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "web")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "description")

  /**
   * With no matching keys, e.g. {"phone": "x"}, the loop only skips entries and the result has
   * both properties null.
   */
  override fun fromJson(reader: JsonReader): Contact {
    var description: String? = null
    var web: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          web = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Contact(
        description = description,
        web = web
    )
  }

  /**
   * A null Contact is rejected here; callers that want null output must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: Contact?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("web")
    nullableStringAdapter.toJson(writer, value.web)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Contact").append(')') }
}
