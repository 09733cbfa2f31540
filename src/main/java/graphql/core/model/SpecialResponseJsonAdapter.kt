package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Adapter for the top-level response. Its single property, "data", is optional, and any other
 * top-level name is skipped.
 */
class SpecialResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableSpecialHolderAdapter: JsonAdapter<SpecialHolder?> = moshi.adapter(SpecialHolder::class.java, emptySet(), "data")

    /**
     * If "data" is missing or null, the response holds null data rather than failing. If "data"
     * repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): SpecialResponse {
        var data: SpecialHolder? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableSpecialHolderAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpecialResponse(
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: SpecialResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableSpecialHolderAdapter.toJson(writer, value_.data)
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
