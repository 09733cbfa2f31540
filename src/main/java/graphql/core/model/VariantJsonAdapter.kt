/*
 * Reads and writes Variant as a JSON object with keys "experience" and "group", both handled by
 * one shared nullable String adapter. fromJson fills two locals in whatever order the keys arrive
 * and builds the model after endObject, while toJson writes both keys in a fixed order.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VariantJsonAdapter(moshi: Moshi) : JsonAdapter<Variant>() {
  private val options: JsonReader.Options = JsonReader.Options.of("experience", "group")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "experience")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Variant").append(')') }

  public override fun fromJson(reader: JsonReader): Variant {
    var experience: String? = null
    var group: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order in options, with 0 for "experience" and 1 for "group"; -1
      // covers any other key, which is skipped together with its value.
      when (reader.selectName(options)) {
        0 -> experience = nullableStringAdapter.fromJson(reader)
        1 -> group = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys leave their field null, so {"group":"b"} yields Variant(null, "b").
    return Variant(
        experience = experience,
        group = group
    )
  }

  public override fun toJson(writer: JsonWriter, variant: Variant?) {
    if (variant == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("experience")
    nullableStringAdapter.toJson(writer, variant.experience)
    writer.name("group")
    nullableStringAdapter.toJson(writer, variant.group)
    writer.endObject()
  }
}
