/*
 * Converts AdIDs to and from JSON objects with three required string keys. fromJson collects
 * values in any order, rejecting an explicit null at once and a missing key only after the object
 * closes. toJson writes all three in a fixed order.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdIDsJsonAdapter(moshi: Moshi) : JsonAdapter<AdIDs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("thirty", "sixty", "onetwenty")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "thirty")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("AdIDs").append(')') }

  override fun fromJson(reader: JsonReader): AdIDs {
    var thirty: String? = null
    var sixty: String? = null
    var onetwenty: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null such as {"thirty":null} throws unexpectedNull here, before any later
        // keys are read.
        0 -> thirty = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thirty", "thirty",
            reader)
        1 -> sixty = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sixty", "sixty",
            reader)
        2 -> onetwenty = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onetwenty",
            "onetwenty", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed together with their value so the loop stays aligned on
          // names.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in field order: for {"thirty":"a","sixty":"b"} the missing onetwenty throws
    // missingProperty, and with all three absent, thirty is reported first.
    return AdIDs(
        thirty = thirty ?: throw Util.missingProperty("thirty", "thirty", reader),
        sixty = sixty ?: throw Util.missingProperty("sixty", "sixty", reader),
        onetwenty = onetwenty ?: throw Util.missingProperty("onetwenty", "onetwenty", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AdIDs?) {
    if (value == null) {
      // Only a non-null AdIDs can be written; callers wanting null output must use nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("thirty")
    stringAdapter.toJson(writer, value.thirty)
    writer.name("sixty")
    stringAdapter.toJson(writer, value.sixty)
    writer.name("onetwenty")
    stringAdapter.toJson(writer, value.onetwenty)
    writer.endObject()
  }
}
