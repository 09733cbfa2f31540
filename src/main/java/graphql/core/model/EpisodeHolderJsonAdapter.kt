/*
 * Holds one Episode under the key "episode" and leaves all parsing of the episode itself to the
 * Episode adapter that Moshi supplies, so an episode's field rules live there, not here. An object
 * with no "episode" key, or with only unknown keys, gives an EpisodeHolder whose episode is null.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EpisodeHolderJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeHolder>() {
  private val options: JsonReader.Options = JsonReader.Options.of("episode")

  private val nullableEpisodeAdapter: JsonAdapter<Episode?> = moshi.adapter(Episode::class.java,
      emptySet(), "episode")

  override fun fromJson(reader: JsonReader): EpisodeHolder {
    reader.beginObject()
    var episode: Episode? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> episode = nullableEpisodeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EpisodeHolder(
        episode = episode
    )
  }

  override fun toJson(writer: JsonWriter, value_: EpisodeHolder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name is written even when episode is null, so the Episode adapter must accept a null
    // value at this point.
    writer.name("episode")
    nullableEpisodeAdapter.toJson(writer, value_.episode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EpisodeHolder)"
}
