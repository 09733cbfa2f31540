/*
 * Unwraps a response object down to the single Progress stored under "cPlayContinueWatchVideo",
 * and writes it back in the same shape. The nested object is decoded by the Progress adapter that
 * Moshi supplies. Any exception from that nested adapter propagates out of fromJson unchanged,
 * because nothing here catches it.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Only "cPlayContinueWatchVideo" is read at this level. Every other top-level key is skipped.
 */
class ProgressResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProgressResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cPlayContinueWatchVideo")

  private val nullableProgressAdapter: JsonAdapter<Progress?> =
      moshi.adapter(Progress::class.java, emptySet(), "cPlayContinueWatchVideo")

  override fun fromJson(reader: JsonReader): ProgressResponse {
    var cPlayContinueWatchVideo: Progress? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent or null "cPlayContinueWatchVideo" yields a ProgressResponse whose
        // cPlayContinueWatchVideo is null, not an error.
        0 -> cPlayContinueWatchVideo = nullableProgressAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProgressResponse(
        cPlayContinueWatchVideo = cPlayContinueWatchVideo
    )
  }

  override fun toJson(writer: JsonWriter, value: ProgressResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The outer object is written even when cPlayContinueWatchVideo is null. The result is either
    // {} or a key with a null value, depending on the writer's null handling.
    writer.beginObject()
    writer.name("cPlayContinueWatchVideo")
    nullableProgressAdapter.toJson(writer, value.cPlayContinueWatchVideo)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ProgressResponse").append(')') }
}
