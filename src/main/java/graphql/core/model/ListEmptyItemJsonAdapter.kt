/*
 * Maps ListEmptyItem to a JSON object with two optional string keys, "id" and "type", both read
 * and written through one nullable String adapter. fromJson keeps the last value seen for each
 * key, skips unrecognised keys and leaves missing ones null. toJson emits id and then type.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

/** Generated JSON adapter for ListEmptyItem */
public class ListEmptyItemJsonAdapter(moshi: Moshi) : JsonAdapter<ListEmptyItem>() {
    /**
     * The indices follow this order: "id" is 0 and "type" is 1, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    override fun fromJson(reader: JsonReader): ListEmptyItem {
        var id: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                // A JSON null or an absent "type" leaves type null, and no error is raised.
                1 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListEmptyItem(
            id = id,
            type = type,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ListEmptyItem?): Unit {
        // A null ListEmptyItem throws NullPointerException here, before the writer is touched.
        Objects.requireNonNull(value_,
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_!!.id)
        writer.name("type")
        // Null fields go to the writer as nulls, and the writer's serializeNulls setting decides
        // whether they appear.
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * 35 = 21 characters for "GeneratedJsonAdapter(" + 13 for "ListEmptyItem" + 1 for ")".
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ListEmptyItem").append(')')
    }
}
