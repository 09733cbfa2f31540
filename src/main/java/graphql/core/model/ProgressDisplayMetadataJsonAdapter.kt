/*
 * Converts ProgressDisplayMetadata to and from a JSON object with one optional "resume" string
 * key. Both fromJson and toJson hand the value to a single String? adapter taken from the Moshi
 * instance.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProgressDisplayMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<ProgressDisplayMetadata>() {
  /**
   * selectName returns 0 for "resume" and -1 for any other key, and the when branches below switch
   * on those values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resume")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "resume")

  override fun fromJson(reader: JsonReader): ProgressDisplayMetadata {
    var resume: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "resume" appears twice, the later value overwrites the earlier one. A missing key
        // leaves resume null.
        0 -> resume = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProgressDisplayMetadata(
        resume = resume
    )
  }

  override fun toJson(writer: JsonWriter, value: ProgressDisplayMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resume")
    nullableStringAdapter.toJson(writer, value.resume)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ProgressDisplayMetadata").append(')') }
}
