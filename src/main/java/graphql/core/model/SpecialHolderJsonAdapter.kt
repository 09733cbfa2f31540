/*
 * Converts a SpecialHolder to and from a JSON object with one optional member, "special", and
 * hands the nested value to the Special adapter that Moshi returns. Reading and writing are
 * independent, and the adapter keeps no state between calls apart from its cached options and
 * delegate.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpecialHolderJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialHolder>() {
    private val options: JsonReader.Options = JsonReader.Options.of("special")

    private val nullableSpecialAdapter: JsonAdapter<Special?> = moshi.adapter(Special::class.java, emptySet(), "special")

    override fun fromJson(reader: JsonReader): SpecialHolder {
        var special: Special? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "special" name overwrites the earlier value, so the last one wins. An
                // absent name leaves special null.
                0 -> special = nullableSpecialAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpecialHolder(
            special = special
        )
    }

    override fun toJson(writer: JsonWriter, value_: SpecialHolder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("special")
        nullableSpecialAdapter.toJson(writer, value_.special)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 35 is the exact length of the result: 21 for the prefix, 13 for the type name
        // and 1 for the closing parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("SpecialHolder").append(')')
        }
    }
}
