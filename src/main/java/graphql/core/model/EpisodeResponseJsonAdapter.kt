package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Top-level wrapper whose payload sits under "data"; "data" may be absent or null.
 */
class EpisodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableEpisodeHolderAdapter: JsonAdapter<EpisodeHolder?> =
      moshi.adapter(EpisodeHolder::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): EpisodeResponse {
    // A bare JSON null at this level makes beginObject throw, so nullable input needs nullSafe().
    reader.beginObject()
    var data: EpisodeHolder? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableEpisodeHolderAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EpisodeResponse(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: EpisodeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableEpisodeHolderAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EpisodeResponse)"
}
