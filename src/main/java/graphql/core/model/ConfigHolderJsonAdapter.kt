/*
 * Wraps an optional Config in a one-key JSON object, "config", handing the nested object to
 * whatever adapter Moshi supplies for Config. A missing key and a JSON null both give a holder
 * whose config is null.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigHolderJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigHolder>() {
  private val options: JsonReader.Options = JsonReader.Options.of("config")

  private val nullableConfigAdapter: JsonAdapter<Config?> = moshi.adapter<Config?>(Config::class.java,
      emptySet(), "config")

  override fun fromJson(reader: JsonReader): ConfigHolder {
    var config: Config? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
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
    return ConfigHolder(
        config = config
    )
  }

  override fun toJson(writer: JsonWriter, value: ConfigHolder?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("config")
    nullableConfigAdapter.toJson(writer, value.config)
    writer.endObject()
  }

  /**
   * The capacity 34 matches "GeneratedJsonAdapter(ConfigHolder)": 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ConfigHolder").append(')') }
}
