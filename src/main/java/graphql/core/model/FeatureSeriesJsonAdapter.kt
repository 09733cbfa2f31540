package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [FeatureSeries]
 */
class FeatureSeriesJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureSeries>() {

    /**
     * selectName indices follow this list. Here "subheading" is index 5, after "doc", and both the
     * when branches and the constructor call rely on that order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "title", "image_url",
                    "call_to_action", "doc", "subheading")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableFeatureImageURLAdapter: JsonAdapter<FeatureImageURL?> = moshi.adapter(FeatureImageURL::class.java,
            emptySet(), "imageUrl")

    private val nullableSeriesAdapter: JsonAdapter<Series?> = moshi.adapter(Series::class.java,
            emptySet(), "doc")

    /**
     * Only "id" is required. Unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): FeatureSeries {
        var stringAdapter: String? = null
        var stringAdapter1: String? = null
        var nullableFeatureImageURLAdapter: FeatureImageURL? = null
        var stringAdapter2: String? = null
        var nullableSeriesAdapter: Series? = null
        var stringAdapter3: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    stringAdapter = this.stringAdapter.fromJson(reader)
                    // An explicit null for "id" throws unexpectedNull. An absent "id" is only
                    // detected after endObject and throws missingProperty.
                    if (stringAdapter == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> stringAdapter1 = this.nullableStringAdapter.fromJson(reader)
                2 -> nullableFeatureImageURLAdapter = this.nullableFeatureImageURLAdapter.fromJson(reader)
                3 -> stringAdapter2 = this.nullableStringAdapter.fromJson(reader)
                4 -> nullableSeriesAdapter = this.nullableSeriesAdapter.fromJson(reader)
                5 -> stringAdapter3 = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both name and value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (stringAdapter == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        // Positional arguments in options order, with subheading last, not third as in
        // FeaturePlaylist.
        return FeatureSeries(stringAdapter, stringAdapter1, nullableFeatureImageURLAdapter, stringAdapter2, nullableSeriesAdapter, stringAdapter3)
    }

    /**
     * Keys are written in options order, nulls included. Whether null pairs appear depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: FeatureSeries?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("image_url")
        nullableFeatureImageURLAdapter.toJson(writer, value.imageUrl)
        writer.name("call_to_action")
        nullableStringAdapter.toJson(writer, value.callToAction)
        writer.name("doc")
        nullableSeriesAdapter.toJson(writer, value.doc)
        writer.name("subheading")
        nullableStringAdapter.toJson(writer, value.subheading)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 35 is exact: 21 for the prefix, 13 for "FeatureSeries", 1 for ')'.
        return buildString(35) { append("GeneratedJsonAdapter(").append("FeatureSeries").append(')') }
    }
}
