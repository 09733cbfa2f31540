/*
 * Converts ListEpisodeItem to and from a JSON object with the keys "id", "type" and "doc". The two
 * strings share one nullable String adapter, and the nested "doc" object goes to the adapter Moshi
 * provides for Episode. fromJson fills each field from the last occurrence of its key and skips
 * unknown keys. Nothing is required, so an empty object yields an item with all fields null.
 * toJson writes the three fields in the same order.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

/** Generated JSON adapter for ListEpisodeItem */
public class ListEpisodeItemJsonAdapter(moshi: Moshi) : JsonAdapter<ListEpisodeItem>() {
    /**
     * selectName maps "id", "type" and "doc" to 0, 1 and 2, so a reorder here must be mirrored in
     * the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "doc")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Parsing of the nested Episode depends entirely on the adapter that this Moshi instance
     * resolves.
     */
    private val nullableEpisodeAdapter: JsonAdapter<Episode?> = moshi.adapter(Episode::class.java,
            emptySet(), "doc")

    override fun fromJson(reader: JsonReader): ListEpisodeItem {
        var id: String? = null
        var type: String? = null
        var doc: Episode? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                // The Episode adapter consumes the whole nested value, so the loop resumes at the
                // next key of this object.
                2 -> doc = nullableEpisodeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListEpisodeItem(
            id = id,
            type = type,
            doc = doc,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ListEpisodeItem?): Unit {
        // A null item throws NullPointerException before beginObject, so no partial object is
        // written.
        Objects.requireNonNull(value_,
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_!!.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("doc")
        // A null doc is handed to the Episode adapter, and the writer's serializeNulls setting
        // decides whether "doc" appears.
        nullableEpisodeAdapter.toJson(writer, value_.doc)
        writer.endObject()
    }

    /**
     * 37 = 21 characters for "GeneratedJsonAdapter(" + 15 for "ListEpisodeItem" + 1 for ")".
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ListEpisodeItem").append(')')
    }
}
