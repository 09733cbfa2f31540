/*
 * Converts a CPlayNextVideo to and from a JSON object whose only known key, cPlayNextVideo, holds
 * a Video handled by an adapter taken from Moshi. Other keys are skipped, and a missing key leaves
 * the field null.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CPlayNextVideoJsonAdapter(moshi: Moshi) : JsonAdapter<CPlayNextVideo>() {
    private val options = JsonReader.Options.of("cPlayNextVideo")
    private val videoAdapter: JsonAdapter<Video?> = moshi.adapter(Video::class.java, emptySet(), "cPlayNextVideo")
    override fun fromJson(reader: JsonReader): CPlayNextVideo {
        var cPlayNextVideo: Video? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cPlayNextVideo = videoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CPlayNextVideo(cPlayNextVideo = cPlayNextVideo)
    }

    /**
     * A null wrapper throws, but a null inner Video is passed to videoAdapter as it is.
     */
    override fun toJson(writer: JsonWriter, value: CPlayNextVideo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cPlayNextVideo")
        videoAdapter.toJson(writer, value.cPlayNextVideo)
        writer.endObject()
    }

    /**
     * 36 is the exact length: 21 for the prefix, 14 for CPlayNextVideo and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CPlayNextVideo")
                .append(')')
    }
}
