package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Wraps the single "data" key. data may be absent or null, so an empty object {} reads as
 * SeriesResponse(data = null).
 */
class SeriesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SeriesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableSeriesHolderAdapter: JsonAdapter<SeriesHolder?> =
      moshi.adapter(SeriesHolder::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): SeriesResponse {
    var data: SeriesHolder? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableSeriesHolderAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SeriesResponse(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: SeriesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableSeriesHolderAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 36 is the 21-character prefix plus 14 for "SeriesResponse" plus 1 for ')'.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SeriesResponse").append(')')
  }
}
