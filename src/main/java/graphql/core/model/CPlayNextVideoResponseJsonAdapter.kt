package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CPlayNextVideoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CPlayNextVideoResponse>() {
    private val options = JsonReader.Options.of("cPlayNextVideo")
    private val nullableVideoAdapter: JsonAdapter<Video?> = moshi.adapter(Video::class.java, emptySet(), "cPlayNextVideo")
    /**
     * cPlayNextVideo may be absent, null or repeated. Absent or null gives null, and the last repeat
     * wins. Unknown keys such as an errors field are skipped, not rejected.
     */
    override fun fromJson(reader: JsonReader): CPlayNextVideoResponse {
        var cPlayNextVideo: Video? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cPlayNextVideo = nullableVideoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CPlayNextVideoResponse(cPlayNextVideo = cPlayNextVideo)
    }

    /**
     * A null response throws, but a null cPlayNextVideo is written through the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value: CPlayNextVideoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cPlayNextVideo")
        nullableVideoAdapter.toJson(writer, value.cPlayNextVideo)
        writer.endObject()
    }

    /**
     * Capacity 44 is 21 chars of prefix, 22 for the name and 1 for ')'.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CPlayNextVideoResponse")
                .append(')')
    }
}
