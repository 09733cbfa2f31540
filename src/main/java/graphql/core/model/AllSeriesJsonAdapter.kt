/*
 * Maps AllSeries to and from a JSON object holding one "allSeries" array of Series, leaving
 * element parsing to the List<Series> adapter Moshi supplies. The read loop runs until hasNext
 * reports the end of the object, and endObject then consumes the closing brace.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AllSeriesJsonAdapter(moshi: Moshi) : JsonAdapter<AllSeries>() {
    private val options: JsonReader.Options = JsonReader.Options.of("allSeries")

    private val nullableListOfNullableSeriesAdapter =
        moshi.adapter<List<Series>?>(Types.newParameterizedType(List::class.java, Series::class.java),
            emptySet(), "allSeries")

    override fun fromJson(reader: JsonReader): AllSeries {
        var allSeries: List<Series>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any name other than "allSeries" selects -1; for {"allSeries":[],"page":1} the array
            // is read and "page" is skipped along with its value.
            when (reader.selectName(options)) {
                0 -> allSeries = nullableListOfNullableSeriesAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AllSeries(allSeries = allSeries)
    }

    override fun toJson(writer: JsonWriter, value: AllSeries?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when value.allSeries is null, and the list adapter decides what
        // follows it.
        writer.name("allSeries")
        nullableListOfNullableSeriesAdapter.toJson(writer, value.allSeries)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"AllSeries"})"
}
