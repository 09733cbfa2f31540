/*
 * Turns the top-level episode response into EpisodeResponse and back. The one recognised value
 * goes to the Episode adapter that Moshi supplies, and every other key is skipped, so extra fields
 * in a response never fail the parse.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Top-level wrapper whose payload sits under "episode"; "episode" may be absent or null.
 */
class EpisodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("episode")

  private val nullableEpisodeAdapter: JsonAdapter<Episode?> =
      moshi.adapter(Episode::class.java, emptySet(), "episode")

  override fun fromJson(reader: JsonReader): EpisodeResponse {
    reader.beginObject()
    var episode: Episode? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "episode" key is parsed each time, and the last one wins.
        0 -> episode = nullableEpisodeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EpisodeResponse(
        episode = episode
    )
  }

  override fun toJson(writer: JsonWriter, value_: EpisodeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("episode")
    // A null episode is still passed to the Episode adapter after its name, so that adapter must
    // accept null.
    nullableEpisodeAdapter.toJson(writer, value_.episode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EpisodeResponse)"
}
