package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [FeatureVideo]
 */
class FeatureVideoJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureVideo>() {

    /**
     * selectName returns these positions, 0 to 4, and fromJson's when branches map to them. This
     * adapter reads no "subheading" or "style" key, so such keys fall into the skip branch.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "title", "image_url",
                    "call_to_action", "doc")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableFeatureImageURLAdapter: JsonAdapter<FeatureImageURL?> = moshi.adapter(FeatureImageURL::class.java,
            emptySet(), "imageUrl")

    private val nullableVideoAdapter: JsonAdapter<Video?> = moshi.adapter(Video::class.java,
            emptySet(), "doc")

    /**
     * Only "id" is required. Unknown keys are skipped, and repeated keys keep their last value.
     */
    override fun fromJson(reader: JsonReader): FeatureVideo {
        var stringAdapter: String? = null
        var stringAdapter1: String? = null
        var nullableFeatureImageURLAdapter: FeatureImageURL? = null
        var stringAdapter2: String? = null
        var nullableVideoAdapter: Video? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    stringAdapter = this.stringAdapter.fromJson(reader)
                    // Explicit null for "id" throws here. A missing key throws missingProperty
                    // after endObject.
                    if (stringAdapter == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> stringAdapter1 = this.nullableStringAdapter.fromJson(reader)
                2 -> nullableFeatureImageURLAdapter = this.nullableFeatureImageURLAdapter.fromJson(reader)
                3 -> stringAdapter2 = this.nullableStringAdapter.fromJson(reader)
                4 -> nullableVideoAdapter = this.nullableVideoAdapter.fromJson(reader)
                -1 -> {
                    // Both name and value are skipped to stay aligned with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (stringAdapter == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        // Arguments follow the options order: id, title, imageUrl, callToAction, doc.
        return FeatureVideo(stringAdapter, stringAdapter1, nullableFeatureImageURLAdapter, stringAdapter2, nullableVideoAdapter)
    }

    /**
     * A null value throws. Null fields are still named, and serializeNulls decides whether they
     * appear.
     */
    override fun toJson(writer: JsonWriter, value: FeatureVideo?) {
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
        nullableVideoAdapter.toJson(writer, value.doc)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 34 is exact: 21 + 12 for "FeatureVideo" + 1.
        return buildString(34) { append("GeneratedJsonAdapter(").append("FeatureVideo").append(')') }
    }
}
