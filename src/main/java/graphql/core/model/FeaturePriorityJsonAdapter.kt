package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [FeaturePriority]
 */
class FeaturePriorityJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturePriority>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * No field is required, so an empty object yields FeaturePriority(null). Unknown keys are
     * skipped, and a repeated "title" keeps the last value.
     */
    override fun fromJson(reader: JsonReader): FeaturePriority {
        var stringAdapter: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> stringAdapter = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeaturePriority(stringAdapter)
    }

    override fun toJson(writer: JsonWriter, value: FeaturePriority?) {
        // A null value is rejected rather than written as JSON null. Callers wrap the adapter with
        // nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 37 is the exact length: 21 + 15 + 1.
        return buildString(37) { append("GeneratedJsonAdapter(").append("FeaturePriority").append(')') }
    }
}
