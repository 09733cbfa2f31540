package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Adapter for the top-level response. Its single property, "special", is optional, and any other
 * top-level name is skipped.
 */
class SpecialResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("special")

    private val nullableSpecialAdapter: JsonAdapter<Special?> = moshi.adapter(Special::class.java, emptySet(), "special")

    /**
     * If "special" is missing or null, the response holds a null special rather than failing. If
     * "special" repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): SpecialResponse {
        var special: Special? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> special = nullableSpecialAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpecialResponse(
            special = special
        )
    }

    override fun toJson(writer: JsonWriter, value_: SpecialResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("special")
        nullableSpecialAdapter.toJson(writer, value_.special)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 37 is 21 for "GeneratedJsonAdapter(", plus 15 for "SpecialResponse", plus 1
        // for ')'.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("SpecialResponse").append(')')
        }
    }
}
