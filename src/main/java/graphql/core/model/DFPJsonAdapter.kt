/*
 * Converts a DFP to and from a JSON object holding three optional strings, all read and written
 * through one shared string adapter. fromJson collects values in locals while it walks the
 * object's keys, and it builds DFP only after endObject. As a result, key order in the input does
 * not matter, a repeated key keeps its last value, and a key left out stays null. toJson writes
 * all three names in a fixed order.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DFPJsonAdapter(moshi: Moshi) : JsonAdapter<DFP>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contentSourceID",
      "freewheelCSID", "playerProfile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "contentSourceID")

  override fun fromJson(reader: JsonReader): DFP {
    reader.beginObject()
    var contentSourceID: String? = null
    var freewheelCSID: String? = null
    var playerProfile: String? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other name, so branches 0 to
      // 2 must follow the order of the names listed there.
      when (reader.selectName(options)) {
        0 -> contentSourceID = nullableStringAdapter.fromJson(reader)
        1 -> freewheelCSID = nullableStringAdapter.fromJson(reader)
        2 -> playerProfile = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DFP(
        contentSourceID = contentSourceID,
        freewheelCSID = freewheelCSID,
        playerProfile = playerProfile
    )
  }

  override fun toJson(writer: JsonWriter, value_: DFP?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentSourceID")
    nullableStringAdapter.toJson(writer, value_.contentSourceID)
    writer.name("freewheelCSID")
    nullableStringAdapter.toJson(writer, value_.freewheelCSID)
    writer.name("playerProfile")
    nullableStringAdapter.toJson(writer, value_.playerProfile)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DFP)"
}
