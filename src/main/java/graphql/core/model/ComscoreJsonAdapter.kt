/*
 * Converts Comscore to and from a JSON object whose two string keys, "publisherId" and
 * "publisherSecret", are both required. One non-null string adapter serves both keys. fromJson
 * records each value as it meets its key, in any order, and checks only after closing the object
 * that both were seen. toJson always writes the two keys in a fixed order.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ComscoreJsonAdapter(moshi: Moshi) : JsonAdapter<Comscore>() {
  private val options: JsonReader.Options = JsonReader.Options.of("publisherId",
      "publisherSecret")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "publisherId")

  override fun fromJson(reader: JsonReader): Comscore {
    var publisherId: String? = null
    var publisherSecret: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          publisherId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("publisherId",
              "publisherId", reader)
        }
        // A JSON null for either key throws unexpectedNull here, before the rest of the object is
        // read.
        1 -> {
          publisherSecret = stringAdapter.fromJson(reader) ?: throw unexpectedNull("publisherSecret",
              "publisherSecret", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked in argument order, so an object missing both keys reports "publisherId"
    // first.
    return Comscore(
        publisherId = publisherId ?: throw missingProperty("publisherId", "publisherId", reader),
        publisherSecret = publisherSecret
            ?: throw missingProperty("publisherSecret", "publisherSecret", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Comscore?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("publisherId")
    stringAdapter.toJson(writer, value.publisherId)
    writer.name("publisherSecret")
    stringAdapter.toJson(writer, value.publisherSecret)
    writer.endObject()
  }

  /**
   * The capacity 30 is the exact length of the result: 21 + 8 + 1.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Comscore").append(')') }
}
