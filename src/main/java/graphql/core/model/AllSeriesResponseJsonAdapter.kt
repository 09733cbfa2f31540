/*
 * Decodes and encodes AllSeriesResponse in a single pass over one JSON object, using a
 * List<Series> adapter that the constructor creates once and every call reuses. fromJson opens the
 * object before the loop and closes it after, and toJson writes the same single key back.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Top-level holder for the "allSeries" list of an all-series response.
 */
class AllSeriesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AllSeriesResponse>() {
    /**
     * Position in this list is the code selectName returns, so adding a name also means adding a
     * matching when branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allSeries")
    private val nullableListOfSeriesAdapter = moshi.adapter<List<Series>?>(Types.newParameterizedType(List::class.java, Series::class.java), emptySet(), "allSeries")

    override fun fromJson(reader: JsonReader): AllSeriesResponse {
        var allSeries: List<Series>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "allSeries" key overwrites the earlier value.
                0 -> allSeries = nullableListOfSeriesAdapter.fromJson(reader)
                -1 -> {
                    // Both calls are needed because selectName does not consume a name it cannot
                    // match; skipValue then steps over a nested array or object as a whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required here, so an empty object {} gives allSeries = null.
        return AllSeriesResponse(allSeries = allSeries)
    }

    override fun toJson(writer: JsonWriter, value: AllSeriesResponse?) {
        // Null input is refused with an exception instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allSeries")
        nullableListOfSeriesAdapter.toJson(writer, value.allSeries)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"AllSeriesResponse"})"
}
