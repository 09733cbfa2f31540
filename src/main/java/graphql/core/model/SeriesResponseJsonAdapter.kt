/*
 * Reads and writes the one-member JSON object that carries a Series, handing the inner object to
 * whatever adapter Moshi supplies for Series.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Wraps the single "series" key. series may be absent or null, so an empty object {} reads as
 * SeriesResponse(series = null).
 */
class SeriesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SeriesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("series")

  private val nullableSeriesAdapter: JsonAdapter<Series?> =
      moshi.adapter(Series::class.java, emptySet(), "series")

  override fun fromJson(reader: JsonReader): SeriesResponse {
    var series: Series? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Any failure raised by the Series adapter while reading the inner object propagates out
        // of this read.
        0 -> series = nullableSeriesAdapter.fromJson(reader)
        -1 -> {
          // Other top-level members, for example an "errors" array next to "series", are skipped
          // whole.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SeriesResponse(
        series = series
    )
  }

  override fun toJson(writer: JsonWriter, value_: SeriesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("series")
    nullableSeriesAdapter.toJson(writer, value_.series)
    writer.endObject()
  }

  /**
   * 36 is the exact length of the result: 21 + 14 for "SeriesResponse" + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SeriesResponse").append(')')
  }
}
