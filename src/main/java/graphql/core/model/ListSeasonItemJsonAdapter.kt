/*
 * Maps ListSeasonItem to a JSON object with keys "id", "type" and "doc", decoding "doc" as a
 * Season. A single pass over the keys fills three locals, so key order in the input does not
 * matter, and the item is built only after endObject returns. Writing emits all three keys in the
 * same fixed order.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListSeasonItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListSeasonItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "doc",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableSeasonAdapter: JsonAdapter<Season?> =
        moshi.adapter(Season::class.java, emptySet(), "doc")

    override fun fromJson(reader: JsonReader): ListSeasonItem {
        var id: String? = null
        var type: String? = null
        var doc: Season? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Any key other than the three yields -1; both its name and its value are skipped,
            // since selectName does not consume an unmatched name.
            when (reader.selectName(options)) {
                0 -> { id = nullableStringAdapter.fromJson(reader) }
                1 -> { type = nullableStringAdapter.fromJson(reader) }
                2 -> { doc = nullableSeasonAdapter.fromJson(reader) }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return ListSeasonItem(id, type, doc)
    }

    override fun toJson(writer: JsonWriter, value: ListSeasonItem?) {
        // Passing null throws instead of writing JSON null; callers with nullable items need the
        // nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("doc")
        nullableSeasonAdapter.toJson(writer, value.doc)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ListSeasonItem)"
}
