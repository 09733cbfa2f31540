/*
 * Converts Nielsen to and from a JSON object with optional "title" and "description" strings, both
 * handled by one nullable String adapter. Neither field is required, so fromJson does not throw
 * for missing or null values. Unknown names are skipped.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NielsenJsonAdapter(moshi: Moshi) : JsonAdapter<Nielsen>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    public override fun fromJson(reader: JsonReader): Nielsen {
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "title" and 1 is "description", matching the order of options. If a name
            // is seen twice, its last value is kept.
            when (reader.selectName(this.options)) {
                0 -> title = this.nullableStringAdapter.fromJson(reader)
                1 -> description = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this object
        // for whatever reads next.
        reader.endObject()
        return Nielsen(
                title = title,
                description = description
        )
    }

    public override fun toJson(writer: JsonWriter, value: Nielsen?) {
        // The null guard comes before beginObject, so nothing is written for a null Nielsen.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(")
        append("Nielsen")
        append(')')
    }
}
