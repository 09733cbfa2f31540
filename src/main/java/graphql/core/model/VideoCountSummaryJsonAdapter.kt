/*
 * Converts between a JSON object of seven optional integer counts and a VideoCountSummary. A
 * single boxed-Int adapter reads and writes every count. fromJson maps each key to a slot through
 * the options table and skips unknown keys, while toJson writes the seven keys back in table
 * order. A count is either an int or null and is never defaulted to zero.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ``` kotlin
 * class VideoCountSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<VideoCountSummary>()
 * ```
 */
class VideoCountSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<VideoCountSummary>() {
    /**
     * A key's position is its branch number in fromJson: "episodes" is 0 and "episodesBehindWall"
     * is 6. Keys must match exactly, case included, and reordering this list without renumbering
     * the branches swaps counts between fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "episodes",
        "episodesFrontWall",
        "seasonsBehindWall",
        "seasonsFrontWall",
        "episodesUnsuppressWeb",
        "episodesUnsuppressWA",
        "episodesBehindWall"
    )

    /**
     * This adapter is shared by all seven fields, and the "episodes" argument does not tie it to
     * that field alone. The boxed Int from javaObjectType lets a JSON null come back as null. A
     * value that is not a whole number in int range fails the read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "episodes"
    )

    /**
     * Repeated keys overwrite earlier ones, so {"episodes":3,"episodes":5} yields episodes 5. A
     * missing key leaves its count null.
     */
    override fun fromJson(reader: JsonReader): VideoCountSummary {
        var episodes: Int? = null
        var episodesFrontWall: Int? = null
        var seasonsBehindWall: Int? = null
        var seasonsFrontWall: Int? = null
        var episodesUnsuppressWeb: Int? = null
        var episodesUnsuppressWA: Int? = null
        var episodesBehindWall: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> episodes = nullableIntAdapter.fromJson(reader)
                1 -> episodesFrontWall = nullableIntAdapter.fromJson(reader)
                2 -> seasonsBehindWall = nullableIntAdapter.fromJson(reader)
                3 -> seasonsFrontWall = nullableIntAdapter.fromJson(reader)
                4 -> episodesUnsuppressWeb = nullableIntAdapter.fromJson(reader)
                5 -> episodesUnsuppressWA = nullableIntAdapter.fromJson(reader)
                6 -> episodesBehindWall = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values are skipped whole, so extra counts added to
                    // the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VideoCountSummary(
            episodes = episodes,
            episodesFrontWall = episodesFrontWall,
            seasonsBehindWall = seasonsBehindWall,
            seasonsFrontWall = seasonsFrontWall,
            episodesUnsuppressWeb = episodesUnsuppressWeb,
            episodesUnsuppressWA = episodesUnsuppressWA,
            episodesBehindWall = episodesBehindWall
        )
    }

    /**
     * All seven keys are named in table order. With Moshi's default writer settings a null count
     * drops its key, and with serializeNulls turned on it is written as null.
     */
    override fun toJson(writer: JsonWriter, value_: VideoCountSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("episodes")
        nullableIntAdapter.toJson(writer, value_.episodes)
        writer.name("episodesFrontWall")
        nullableIntAdapter.toJson(writer, value_.episodesFrontWall)
        writer.name("seasonsBehindWall")
        nullableIntAdapter.toJson(writer, value_.seasonsBehindWall)
        writer.name("seasonsFrontWall")
        nullableIntAdapter.toJson(writer, value_.seasonsFrontWall)
        writer.name("episodesUnsuppressWeb")
        nullableIntAdapter.toJson(writer, value_.episodesUnsuppressWeb)
        writer.name("episodesUnsuppressWA")
        nullableIntAdapter.toJson(writer, value_.episodesUnsuppressWA)
        writer.name("episodesBehindWall")
        nullableIntAdapter.toJson(writer, value_.episodesBehindWall)
        writer.endObject()
    }

    /**
     * The capacity 39 is 21 for "GeneratedJsonAdapter(", 17 for "VideoCountSummary" and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("VideoCountSummary")
        append(')')
    }
}
