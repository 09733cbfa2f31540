package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Only "data" is read at this level. Every other top-level key is skipped.
 */
class ProgressResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProgressResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableProgressHandlerAdapter: JsonAdapter<ProgressHandler?> =
      moshi.adapter(ProgressHandler::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): ProgressResponse {
    var data: ProgressHandler? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent or null "data" yields a ProgressResponse whose data is null, not an error.
        0 -> data = nullableProgressHandlerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProgressResponse(
        data = data
    )
  }

  /**
   * Throws on a null value. To write null, callers wrap this adapter in nullSafe(), which handles
   * null before this method runs.
   */
  override fun toJson(writer: JsonWriter, value: ProgressResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableProgressHandlerAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * The capacity of 38 is 22 fixed characters plus 16 for "ProgressResponse".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ProgressResponse").append(')') }
}
