/*
 * Reads and writes VideoHolder as a JSON object with one "video" key, handing the nested value to
 * Moshi's adapter for Video in both directions.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VideoHolderJsonAdapter(moshi: Moshi) : JsonAdapter<VideoHolder>() {
  private val options: JsonReader.Options = JsonReader.Options.of("video")

  private val nullableVideoAdapter: JsonAdapter<Video?> = moshi.adapter(Video::class.java,
      emptySet(), "video")

  public override fun fromJson(reader: JsonReader): VideoHolder {
    reader.beginObject()
    var video: Video? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key leaves video null; if the key repeats, the later value replaces the
        // earlier one.
        0 -> video = nullableVideoAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VideoHolder(
        video = video
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VideoHolder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is written even when video is null, so output always has exactly one field.
    writer.name("video")
    nullableVideoAdapter.toJson(writer, value_.video)
    writer.endObject()
  }

  /**
   * 33 is the exact length: 21 for the prefix, 11 for "VideoHolder" and 1 for the bracket.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("VideoHolder").append(')')
    }
}
