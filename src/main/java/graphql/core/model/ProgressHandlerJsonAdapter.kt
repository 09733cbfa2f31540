/*
 * Reads and writes ProgressHandler as a JSON object whose only recognised key,
 * "cPlayContinueWatchVideo", holds a Progress object. Parsing of that nested object is handed to
 * the Progress adapter that Moshi supplies, and every other key is skipped.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProgressHandlerJsonAdapter(moshi: Moshi) : JsonAdapter<ProgressHandler>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cPlayContinueWatchVideo")

  private val nullableProgressAdapter: JsonAdapter<Progress?> = moshi.adapter(Progress::class.java,
      emptySet(), "progress")

  override fun fromJson(reader: JsonReader): ProgressHandler {
    var progress: Progress? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent key or a JSON null leaves progress null rather than failing.
        0 -> progress = nullableProgressAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProgressHandler(
        progress = progress
    )
  }

  override fun toJson(writer: JsonWriter, value: ProgressHandler?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cPlayContinueWatchVideo")
    // A null progress goes through the nullable adapter, so whether the key appears in the output
    // depends on the writer's null-serialization setting.
    nullableProgressAdapter.toJson(writer, value.progress)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProgressHandler").append(')') }
}
