package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Top-level wrapper. "config" is optional, so a response with no config key, or with config: null,
 * still parses.
 */
class ConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("config")

  private val nullableConfigAdapter: JsonAdapter<Config?> =
      moshi.adapter<Config?>(Config::class.java, emptySet(), "config")

  override fun fromJson(reader: JsonReader): ConfigResponse {
    var config: Config? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Keys other than "config" at this level are dropped by the -1 branch.
          config = nullableConfigAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConfigResponse(
        config = config
    )
  }

  override fun toJson(writer: JsonWriter, value: ConfigResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("config")
    nullableConfigAdapter.toJson(writer, value.config)
    writer.endObject()
  }

  /**
   * 21 + 14 + 1 = 36.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ConfigResponse").append(')') }
}
