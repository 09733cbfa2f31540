/*
 * Converts ListSeriesItem to and from a three-key JSON object, with "doc" holding a Series and
 * "id" and "type" sharing one nullable String adapter. The String and Series adapters are fetched
 * from the Moshi instance once, at construction, and reused on every call to fromJson and toJson.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListSeriesItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListSeriesItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "doc",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableSeriesAdapter: JsonAdapter<Series?> =
        moshi.adapter(Series::class.java, emptySet(), "doc")

    override fun fromJson(reader: JsonReader): ListSeriesItem {
        // Each local starts null, so {} decodes to ListSeriesItem(null, null, null) rather than
        // failing.
        var id: String? = null
        var type: String? = null
        var doc: Series? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Matched keys return their index in options, 0 to 2. A duplicate key overwrites the
            // earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> { id = nullableStringAdapter.fromJson(reader) }
                1 -> { type = nullableStringAdapter.fromJson(reader) }
                2 -> { doc = nullableSeriesAdapter.fromJson(reader) }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return ListSeriesItem(id, type, doc)
    }

    override fun toJson(writer: JsonWriter, value: ListSeriesItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("doc")
        nullableSeriesAdapter.toJson(writer, value.doc)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ListSeriesItem)"
}
