/*
 * Converts a StoreURL to and from a JSON object whose only known member, "playStoreUrl", is an
 * optional string. Other members are skipped on read, and passing a null StoreURL to toJson throws
 * instead of writing JSON null.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreURLJsonAdapter(moshi: Moshi) : JsonAdapter<StoreURL>() {
    private val options: JsonReader.Options = JsonReader.Options.of("playStoreUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "playStoreUrl")

    override fun fromJson(reader: JsonReader): StoreURL {
        var playStoreUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and an absent member both leave playStoreUrl null, and a repeated
                // member keeps its last value.
                0 -> playStoreUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StoreURL(
            playStoreUrl = playStoreUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreURL?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playStoreUrl")
        nullableStringAdapter.toJson(writer, value_.playStoreUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 30 is the length of the finished string: 21 + 8 + 1.
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("StoreURL").append(')')
        }
    }
}
