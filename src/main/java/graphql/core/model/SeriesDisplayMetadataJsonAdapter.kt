/*
 * Converts SeriesDisplayMetadata, which holds three optional text fields, to and from a JSON
 * object. One nullable String adapter serves all three keys, so each value may be a JSON string or
 * null. A key that never appears leaves its property null. Reading accepts the keys in any order
 * and ignores all others, while writing emits logline, episodeCount and callToAction in that
 * order.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [SeriesDisplayMetadata].
 */
@Suppress("unused")
class SeriesDisplayMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<SeriesDisplayMetadata>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, matching the when branches. Any key
     * not listed gives -1.
     */
    private val options = JsonReader.Options.of("logline", "episodeCount", "callToAction")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "logline",
    )

    override fun fromJson(reader: JsonReader): SeriesDisplayMetadata {
        var logline: String? = null
        var episodeCount: String? = null
        var callToAction: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> logline = nullableStringAdapter.fromJson(reader)

                1 -> episodeCount = nullableStringAdapter.fromJson(reader)

                2 -> callToAction = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SeriesDisplayMetadata(
            logline = logline,
            episodeCount = episodeCount,
            callToAction = callToAction,
        )
    }

    override fun toJson(writer: JsonWriter, value: SeriesDisplayMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to the adapter. Whether their keys appear in the output
        // then depends on the writer's null setting.
        writer.beginObject()
        writer.name("logline")
        nullableStringAdapter.toJson(writer, value.logline)
        writer.name("episodeCount")
        nullableStringAdapter.toJson(writer, value.episodeCount)
        writer.name("callToAction")
        nullableStringAdapter.toJson(writer, value.callToAction)
        writer.endObject()
    }

    override fun toString() = buildString(capacity = 43) {
        append("GeneratedJsonAdapter(").append("SeriesDisplayMetadata").append(')')
    }
}
