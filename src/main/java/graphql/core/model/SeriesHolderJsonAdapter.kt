/*
 * Converts SeriesHolder to and from a JSON object whose only known key is "series", handing that
 * value to the Series adapter that Moshi provides. Reading loops over all keys, assigns the last
 * "series" value seen and skips the rest. A missing key therefore yields a holder with series
 * null.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [SeriesHolder].
 */
@Suppress("unused")
class SeriesHolderJsonAdapter(moshi: Moshi) : JsonAdapter<SeriesHolder>() {
    private val options = JsonReader.Options.of("series")

    private val nullableSeriesAdapter: JsonAdapter<Series?> = moshi.adapter<Series?>(
        Series::class.java,
        emptySet(),
        "series",
    )

    override fun fromJson(reader: JsonReader): SeriesHolder {
        var series: Series? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> series = nullableSeriesAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the unknown key's entire value, nested objects and arrays
                    // included, and leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SeriesHolder(
            series = series,
        )
    }

    override fun toJson(writer: JsonWriter, value: SeriesHolder?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("series")
        // A null series is passed on as well rather than being skipped here.
        nullableSeriesAdapter.toJson(writer, value.series)
        writer.endObject()
    }

    override fun toString() = buildString(capacity = 34) {
        append("GeneratedJsonAdapter(").append("SeriesHolder").append(')')
    }
}
