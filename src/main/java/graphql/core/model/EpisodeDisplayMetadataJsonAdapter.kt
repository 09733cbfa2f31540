/*
 * Reads and writes EpisodeDisplayMetadata as a JSON object with one optional "seasonEpisode"
 * string. A missing key never fails parsing: seasonEpisode stays null, and any other name is
 * skipped.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EpisodeDisplayMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeDisplayMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("seasonEpisode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "seasonEpisode")

  override fun fromJson(reader: JsonReader): EpisodeDisplayMetadata {
    reader.beginObject()
    var seasonEpisode: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> seasonEpisode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has to run first because selectName leaves an unmatched name unread; only
          // then does this call skip the value that belongs to that name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EpisodeDisplayMetadata(
        seasonEpisode = seasonEpisode
    )
  }

  override fun toJson(writer: JsonWriter, value_: EpisodeDisplayMetadata?) {
    // A null value is an error here rather than a JSON null, so a caller that must write one has
    // to go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("seasonEpisode")
    nullableStringAdapter.toJson(writer, value_.seasonEpisode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EpisodeDisplayMetadata)"
}
