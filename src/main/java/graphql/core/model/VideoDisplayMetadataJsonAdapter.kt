/*
 * Converts VideoDisplayMetadata to and from a JSON object with two optional string fields, using
 * Moshi's streaming reader and writer. Reading matches each key against a fixed options table,
 * keeps values in locals and builds the object only after the closing brace. Writing always emits
 * both keys, even when their values are null.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VideoDisplayMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<VideoDisplayMetadata>()
    {
  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("seasonEpisode", "durationSkipSecs")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "seasonEpisode")

  public override fun fromJson(reader: JsonReader): VideoDisplayMetadata {
    reader.beginObject()
    // A key absent from the input leaves its local null, so {"seasonEpisode":"S1E2"} yields a null
    // durationSkipSecs; if a key repeats, the last value wins.
    var seasonEpisode: String? = null
    var durationSkipSecs: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> seasonEpisode = nullableStringAdapter.fromJson(reader)
        1 -> durationSkipSecs = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Keys not in options give -1, and both the name and its value are skipped, so unknown
          // fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VideoDisplayMetadata(
        seasonEpisode = seasonEpisode,
        durationSkipSecs = durationSkipSecs
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VideoDisplayMetadata?) {
    if (value_ == null) {
      // A null object is rejected here rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("seasonEpisode")
    nullableStringAdapter.toJson(writer, value_.seasonEpisode)
    writer.name("durationSkipSecs")
    nullableStringAdapter.toJson(writer, value_.durationSkipSecs)
    writer.endObject()
  }

  /**
   * The capacity is the result's exact length: 21 for the prefix, plus 20 for the type name, plus
   * 1 for the bracket.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("VideoDisplayMetadata").append(')')
    }
}
