/*
 * Reads and writes Season as a JSON object with five keys, handing each value to an adapter
 * fetched from the Moshi instance once at construction. fromJson scans the keys in any order and
 * collects the values into local variables. It checks that id was seen before building the Season,
 * while every other property may be absent or null. toJson writes all five keys in a fixed order,
 * whether or not their values are null.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [Season].
 */
@Suppress("unused")
class SeasonJsonAdapter(moshi: Moshi) : JsonAdapter<Season>() {
    /**
     * selectName returns each key's position in this list, so the when branches below depend on
     * this order: "id" is 0 and "episodes" is 4.
     */
    private val options = JsonReader.Options.of(
        "id",
        "tvSeasonNumber",
        "seasonExtras",
        "summary",
        "episodes",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * Int::class.javaObjectType asks Moshi for the boxed Integer adapter, which reads JSON null as
     * null instead of failing as the primitive int adapter would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "tvSeasonNumber",
    )

    private val nullableSeasonExtrasAdapter: JsonAdapter<SeasonExtras?> = moshi.adapter<SeasonExtras?>(
        SeasonExtras::class.java,
        emptySet(),
        "seasonExtras",
    )

    private val nullableVideoCountSummaryAdapter: JsonAdapter<VideoCountSummary?> =
        moshi.adapter<VideoCountSummary?>(VideoCountSummary::class.java, emptySet(), "summary")

    private val nullableListOfEpisodeAdapter: JsonAdapter<List<Episode>?> =
        moshi.adapter<List<Episode>?>(Types.newParameterizedType(List::class.java, Episode::class.java), emptySet(), "episodes")

    override fun fromJson(reader: JsonReader): Season {
        var id: String? = null
        var tvSeasonNumber: Int? = null
        var seasonExtras: SeasonExtras? = null
        var summary: VideoCountSummary? = null
        var episodes: List<Episode>? = null

        reader.beginObject()
        // If a key appears more than once, the last value wins, because each branch simply
        // overwrites its variable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id is required. An explicit JSON null fails here with an error naming the
                // property and the reader's path. An id that never appears is caught after the
                // loop by missingProperty.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> tvSeasonNumber = nullableIntAdapter.fromJson(reader)

                2 -> seasonExtras = nullableSeasonExtrasAdapter.fromJson(reader)

                3 -> summary = nullableVideoCountSummaryAdapter.fromJson(reader)

                4 -> episodes = nullableListOfEpisodeAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Season(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            tvSeasonNumber = tvSeasonNumber,
            seasonExtras = seasonExtras,
            summary = summary,
            episodes = episodes,
        )
    }

    override fun toJson(writer: JsonWriter, value: Season?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("tvSeasonNumber")
        nullableIntAdapter.toJson(writer, value.tvSeasonNumber)
        writer.name("seasonExtras")
        nullableSeasonExtrasAdapter.toJson(writer, value.seasonExtras)
        writer.name("summary")
        nullableVideoCountSummaryAdapter.toJson(writer, value.summary)
        writer.name("episodes")
        nullableListOfEpisodeAdapter.toJson(writer, value.episodes)
        writer.endObject()
    }

    override fun toString() = buildString(capacity = 28) {
        append("GeneratedJsonAdapter(").append("Season").append(')')
    }
}
