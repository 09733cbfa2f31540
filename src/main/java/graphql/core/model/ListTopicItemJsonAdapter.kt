/*
 * Maps ListTopicItem to a JSON object with string keys "id" and "type" and a "doc" key decoded as
 * a Topic. Reading fills three locals in one pass and accepts missing, reordered or extra keys,
 * leaving absent ones null. Writing emits all three keys through the same adapters, in the order
 * id, type, doc.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListTopicItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListTopicItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "doc",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableTopicAdapter: JsonAdapter<Topic?> =
        moshi.adapter(Topic::class.java, emptySet(), "doc")

    override fun fromJson(reader: JsonReader): ListTopicItem {
        var id: String? = null
        var type: String? = null
        var doc: Topic? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"type":"x","id":"t1"}, selectName returns 1 and then 0, so input order does not
            // matter, and doc stays null.
            when (reader.selectName(options)) {
                0 -> { id = nullableStringAdapter.fromJson(reader) }
                1 -> { type = nullableStringAdapter.fromJson(reader) }
                2 -> { doc = nullableTopicAdapter.fromJson(reader) }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return ListTopicItem(id, type, doc)
    }

    override fun toJson(writer: JsonWriter, value: ListTopicItem?) {
        // A null argument throws; writing nullable values requires the nullSafe() wrapper named in
        // the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("doc")
        nullableTopicAdapter.toJson(writer, value.doc)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ListTopicItem)"
}
