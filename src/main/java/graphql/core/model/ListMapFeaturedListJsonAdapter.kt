/*
 * Reads and writes ListMapFeaturedList as a JSON object with one optional string key, "list". Any
 * other key is skipped, and if "list" repeats, the last value wins. A missing or null "list"
 * leaves the property null rather than raising an error. toJson writes the one key back.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

/** Generated JSON adapter for ListMapFeaturedList */
public class ListMapFeaturedListJsonAdapter(moshi: Moshi) : JsonAdapter<ListMapFeaturedList>() {
    /**
     * Only "list" matches, at index 0; every other key makes selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "list")

    override fun fromJson(reader: JsonReader): ListMapFeaturedList {
        var list: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The value must be a JSON string or null; the String adapter rejects other JSON
                // types such as an array here.
                0 -> list = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListMapFeaturedList(
            list = list,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ListMapFeaturedList?): Unit {
        // A null value throws NullPointerException before the writer is touched.
        Objects.requireNonNull(value_,
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("list")
        nullableStringAdapter.toJson(writer, value_!!.list)
        writer.endObject()
    }

    /**
     * 41 = 21 characters for "GeneratedJsonAdapter(" + 19 for "ListMapFeaturedList" + 1 for ")".
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ListMapFeaturedList").append(')')
    }
}
