/*
 * Converts a TopicDisplayMetadata to and from a JSON object with one optional string member,
 * "logline". Reading skips unknown members, and writing always emits the logline name.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopicDisplayMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<TopicDisplayMetadata>() {
    private val options: JsonReader.Options = JsonReader.Options.of("logline")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "logline")

    override fun fromJson(reader: JsonReader): TopicDisplayMetadata {
        var logline: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> logline = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopicDisplayMetadata(
            logline = logline
        )
    }

    /**
     * Throws on a null TopicDisplayMetadata, so callers that may hold null need the nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: TopicDisplayMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("logline")
        nullableStringAdapter.toJson(writer, value_.logline)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 42 is 21 for the prefix, 20 for the type name and 1 for the closing
        // parenthesis.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("TopicDisplayMetadata").append(')')
        }
    }
}
