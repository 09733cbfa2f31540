/*
 * Converts a ScreensInsightsResponse to and from a JSON object whose only read key is "data". That
 * value is parsed by the ScreensInsightsHolder adapter, so a full insights payload is read by
 * descending through data, then screens, then screenItems.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScreensInsightsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ScreensInsightsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")
  private val nullableScreensInsightsHolderAdapter: JsonAdapter<ScreensInsightsHolder?> =
      moshi.adapter(ScreensInsightsHolder::class.java, emptySet(), "data")
  override fun fromJson(reader: JsonReader): ScreensInsightsResponse {
     var data: ScreensInsightsHolder? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableScreensInsightsHolderAdapter.fromJson(reader)
        -1 -> {
          // Any top-level key other than "data" is consumed name first, then value, and dropped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScreensInsightsResponse(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: ScreensInsightsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableScreensInsightsHolderAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 45 is 21 prefix characters, 23 for ScreensInsightsResponse and 1 parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ScreensInsightsResponse").append(')') }
}
