/*
 * Reads and writes LiveTv as a JSON object with two optional flags, "enabled" and "enableFast".
 * fromJson keeps each flag null until its key is seen and skips any other key along with its
 * value. LiveTv is built only after endObject has consumed the closing brace. toJson rejects a
 * null LiveTv and writes both keys.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LiveTvJsonAdapter(moshi: Moshi) : JsonAdapter<LiveTv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "enableFast")

  /**
   * The boxed Boolean type lets a JSON null or a missing "enabled" or "enableFast" come through as
   * null. A primitive boolean adapter would fail on null instead.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

  override fun fromJson(reader: JsonReader): LiveTv {
    reader.beginObject()
    var enabled: Boolean? = null
    var enableFast: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> enabled = nullableBooleanAdapter.fromJson(reader)
        1 -> enableFast = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LiveTv(
        enabled = enabled,
        enableFast = enableFast
    )
  }

  override fun toJson(writer: JsonWriter, `value`: LiveTv?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    // A null flag goes to the writer as JSON null, and the writer's serializeNulls setting decides
    // whether the key then appears at all.
    nullableBooleanAdapter.toJson(writer, value.enabled)
    writer.name("enableFast")
    nullableBooleanAdapter.toJson(writer, value.enableFast)
    writer.endObject()
  }

  /**
   * The capacity 28 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 6 for "LiveTv" and 1 for ")".
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("LiveTv").append(')') }
}
