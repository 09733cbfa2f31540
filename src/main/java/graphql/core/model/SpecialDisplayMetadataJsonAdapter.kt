/*
 * Reads and writes a JSON object whose single member, videoCount, is an optional string. An empty
 * object {} yields SpecialDisplayMetadata(videoCount = null), and other members are skipped.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpecialDisplayMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpecialDisplayMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("videoCount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "videoCount")

  override fun fromJson(reader: JsonReader): SpecialDisplayMetadata {
    var videoCount: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A numeric JSON value such as 12 is accepted and stored as the string "12", because the
        // string adapter reads numbers in text form.
        0 -> videoCount = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SpecialDisplayMetadata(
        videoCount = videoCount
    )
  }

  override fun toJson(writer: JsonWriter, value_: SpecialDisplayMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("videoCount")
    nullableStringAdapter.toJson(writer, value_.videoCount)
    writer.endObject()
  }

  /**
   * 44 is the exact length of the result: 21 + 22 for "SpecialDisplayMetadata" + 1.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SpecialDisplayMetadata").append(')')
  }
}
