package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Top-level wrapper. "data" is optional, so a response with no data key, or with data: null, still
 * parses.
 */
class ConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableConfigHolderAdapter: JsonAdapter<ConfigHolder?> =
      moshi.adapter<ConfigHolder?>(ConfigHolder::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): ConfigResponse {
    var data: ConfigHolder? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Keys other than "data" at this level are dropped by the -1 branch.
          data = nullableConfigHolderAdapter.fromJson(reader)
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
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: ConfigResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableConfigHolderAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 21 + 14 + 1 = 36.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ConfigResponse").append(')') }
}
