package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VideoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VideoResponse>() {
    /**
     * Index 0 in the when below refers to "video"; keep the two in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("video")

    private val nullableVideoAdapter: JsonAdapter<Video?>
        = moshi.adapter(Video::class.java, emptySet(), "video")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "VideoResponse" + ")"
    }

    override fun fromJson(reader: JsonReader): VideoResponse {
        // A body without "video" leaves this null, and no missing-property error is raised.
        var video: Video? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is accepted here, and a repeated "video" key keeps the last value.
                0 -> video = nullableVideoAdapter.fromJson(reader)
                // Unknown name: skip it and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return VideoResponse(
                video = video
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("video")
        nullableVideoAdapter.toJson(writer, value.video)
        writer.endObject()
    }
}
