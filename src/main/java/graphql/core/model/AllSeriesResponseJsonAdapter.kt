package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Top-level holder for the "data" object of an all-series response.
 */
class AllSeriesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AllSeriesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullableAllSeriesAdapter = moshi.adapter<AllSeries?>(AllSeries::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): AllSeriesResponse {
        var data: AllSeries? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "data" key overwrites the earlier value.
                0 -> data = nullableAllSeriesAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required here, so an empty object {} gives data = null.
        return AllSeriesResponse(data = data)
    }

    override fun toJson(writer: JsonWriter, value: AllSeriesResponse?) {
        // Null input throws; use nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableAllSeriesAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"AllSeriesResponse"})"
}
