/*
 * Reads and writes a JSON object with one optional string member, tuneInInfo. An absent or null
 * value gives null, and any other member is skipped, name and value together.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpecialExtrasJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpecialExtras>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tuneInInfo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tuneInInfo")

  override fun fromJson(reader: JsonReader): SpecialExtras {
    var tuneInInfo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If tuneInInfo appears twice, the later value wins, since each occurrence overwrites the
        // local.
        0 -> tuneInInfo = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SpecialExtras(
        tuneInInfo = tuneInInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: SpecialExtras?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tuneInInfo")
    nullableStringAdapter.toJson(writer, value_.tuneInInfo)
    writer.endObject()
  }

  /**
   * 35 is the exact length: 21 + 13 for "SpecialExtras" + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SpecialExtras").append(')')
  }
}
