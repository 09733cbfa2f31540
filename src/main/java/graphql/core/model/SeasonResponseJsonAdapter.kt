/*
 * Maps SeasonResponse to and from a JSON object with one "season" key, using the same Season
 * adapter and shape as the holder type. Parsing keeps the last "season" value and skips any other
 * key with its whole value. It leaves season null when the key is absent, and output always
 * contains the single key.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [SeasonResponse].
 */
@Suppress("unused")
class SeasonResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SeasonResponse>() {
    private val options = JsonReader.Options.of("season")

    private val nullableSeasonAdapter: JsonAdapter<Season?> = moshi.adapter<Season?>(
        Season::class.java,
        emptySet(),
        "season",
    )

    override fun fromJson(reader: JsonReader): SeasonResponse {
        var season: Season? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> season = nullableSeasonAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SeasonResponse(
            season = season,
        )
    }

    override fun toJson(writer: JsonWriter, value: SeasonResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("season")
        nullableSeasonAdapter.toJson(writer, value.season)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length of the built string: 21 characters for
     * "GeneratedJsonAdapter(", 14 for the type name and 1 for the closing parenthesis.
     */
    override fun toString() = buildString(capacity = 36) {
        append("GeneratedJsonAdapter(").append("SeasonResponse").append(')')
    }
}
