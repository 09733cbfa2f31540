/*
 * Maps ListSpecialItem to a JSON object whose "id" and "type" are strings and whose "doc" is a
 * Special. fromJson collects the three values in a loop over the object's keys and constructs the
 * item once the object closes. toJson writes the keys back in a fixed order, so any key skipped on
 * read does not reappear.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListSpecialItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListSpecialItem>() {
    /**
     * Indices 0, 1 and 2 of this list select the branches in fromJson's when, so the list order
     * must stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "doc",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableSpecialAdapter: JsonAdapter<Special?> =
        moshi.adapter(Special::class.java, emptySet(), "doc")

    override fun fromJson(reader: JsonReader): ListSpecialItem {
        var id: String? = null
        var type: String? = null
        var doc: Special? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { id = nullableStringAdapter.fromJson(reader) }
                1 -> { type = nullableStringAdapter.fromJson(reader) }
                2 -> { doc = nullableSpecialAdapter.fromJson(reader) }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return ListSpecialItem(id, type, doc)
    }

    override fun toJson(writer: JsonWriter, value: ListSpecialItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("doc")
        nullableSpecialAdapter.toJson(writer, value.doc)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ListSpecialItem)"
}
