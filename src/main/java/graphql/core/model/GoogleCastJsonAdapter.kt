/*
 * Reads and writes a GoogleCast with Moshi, requiring both closedCaptionNamespace and castId as
 * strings. fromJson collects the two keys in any order and skips all others. It checks for absent
 * keys only after endObject. toJson always writes both keys, in a fixed order.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

import com.squareup.moshi.internal.Util

/**
 * ktlint-disable
 */
internal class GoogleCastJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoogleCast>() {
  private val options: JsonReader.Options = JsonReader.Options.of("closedCaptionNamespace",
      "castId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "closedCaptionNamespace")

  override fun fromJson(reader: JsonReader): GoogleCast {
    var closedCaptionNamespace: String? = null
    var castId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for either known key throws here rather than waiting for the missing-property
      // check below.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> closedCaptionNamespace = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("closedCaptionNamespace", "closedCaptionNamespace", reader)
        1 -> castId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("castId",
            "castId", reader)
      }
    }
    reader.endObject()
    // For example, an object holding only castId gets through the loop but fails here on
    // closedCaptionNamespace.
    return GoogleCast(
        closedCaptionNamespace = closedCaptionNamespace ?:
            throw Util.missingProperty("closedCaptionNamespace", "closedCaptionNamespace",
                reader),
        castId = castId ?: throw Util.missingProperty("castId", "castId", reader))
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: GoogleCast?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("closedCaptionNamespace")
    stringAdapter.toJson(writer, value_.closedCaptionNamespace)
    writer.name("castId")
    stringAdapter.toJson(writer, value_.castId)
    writer.endObject()
  }

  /**
   * 32 equals the 21-character prefix plus 10 for GoogleCast plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("GoogleCast").append(')') }
}
