/*
 * Maps a Progress to and from a JSON object of seven keys, which mix camelCase and snake_case
 * names such as "displayMetadata" and "video_id". fromJson collects each field into a local while
 * it scans keys in any order, then builds Progress once the object closes. Building at the end
 * lets it check id both for an explicit null and for absence. Nested Video and
 * ProgressDisplayMetadata objects go to adapters that Moshi resolves for those types.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Only id is required. The other six keys may be absent or null and come through as null.
 */
class ProgressJsonAdapter(moshi: Moshi) : JsonAdapter<Progress>() {
  /**
   * The index order here must match the when branches in fromJson: for example, "percentage" is
   * matched as 3 and "video_id" as 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "position", "runtime",
      "percentage", "video", "displayMetadata", "video_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "videoId")

  /**
   * Float::class.javaObjectType asks Moshi for the boxed Float adapter, so position, runtime and
   * percentage can each hold null.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "position")

  private val nullableVideoAdapter: JsonAdapter<Video?> = moshi.adapter(Video::class.java,
      emptySet(), "video")

  private val nullableProgressDisplayMetadataAdapter: JsonAdapter<ProgressDisplayMetadata?> =
      moshi.adapter(ProgressDisplayMetadata::class.java, emptySet(), "displayMetadata")

  override fun fromJson(reader: JsonReader): Progress {
    var id: String? = null
    var position: Float? = null
    var runtime: Float? = null
    var percentage: Float? = null
    var video: Video? = null
    var displayMetadata: ProgressDisplayMetadata? = null
    var videoId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id fails here with a JsonDataException, before the rest of the
        // object is read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> position = nullableFloatAdapter.fromJson(reader)
        2 -> runtime = nullableFloatAdapter.fromJson(reader)
        3 -> percentage = nullableFloatAdapter.fromJson(reader)
        4 -> video = nullableVideoAdapter.fromJson(reader)
        5 -> displayMetadata = nullableProgressDisplayMetadataAdapter.fromJson(reader)
        6 -> videoId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An id key that never appeared is caught here instead, and raises the missing-property
    // JsonDataException.
    return Progress(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        position = position,
        runtime = runtime,
        percentage = percentage,
        video = video,
        displayMetadata = displayMetadata,
        videoId = videoId
    )
  }

  override fun toJson(writer: JsonWriter, value: Progress?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name written here is the same literal that fromJson matches; for example, videoId goes
    // out as "video_id". This lets this adapter read its own output back.
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("position")
    nullableFloatAdapter.toJson(writer, value.position)
    writer.name("runtime")
    nullableFloatAdapter.toJson(writer, value.runtime)
    writer.name("percentage")
    nullableFloatAdapter.toJson(writer, value.percentage)
    writer.name("video")
    nullableVideoAdapter.toJson(writer, value.video)
    writer.name("displayMetadata")
    nullableProgressDisplayMetadataAdapter.toJson(writer, value.displayMetadata)
    writer.name("video_id")
    nullableStringAdapter.toJson(writer, value.videoId)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Progress").append(')') }
}
