package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [FeatureSpecial]
 */
class FeatureSpecialJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureSpecial>() {

    /**
     * The when branches use these positions: "style" is 2, "doc" is 5 and "subheading" is 6. Any
     * reorder must be mirrored in fromJson and in the constructor argument order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "title", "style",
                    "image_url", "call_to_action", "doc", "subheading")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableFeatureImageURLAdapter: JsonAdapter<FeatureImageURL?> = moshi.adapter(FeatureImageURL::class.java,
            emptySet(), "imageUrl")

    private val nullableSpecialAdapter: JsonAdapter<Special?> = moshi.adapter(Special::class.java,
            emptySet(), "doc")

    /**
     * Keys may come in any order, and a duplicate overwrites the earlier value. Unknown keys are
     * skipped. Only "id" is mandatory.
     */
    override fun fromJson(reader: JsonReader): FeatureSpecial {
        var stringAdapter: String? = null
        var stringAdapter1: String? = null
        var stringAdapter2: String? = null
        var nullableFeatureImageURLAdapter: FeatureImageURL? = null
        var stringAdapter3: String? = null
        var nullableSpecialAdapter: Special? = null
        var stringAdapter4: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    stringAdapter = this.stringAdapter.fromJson(reader)
                    // A JSON null for "id" is rejected immediately. Absence is checked once the
                    // object is closed.
                    if (stringAdapter == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> stringAdapter1 = this.nullableStringAdapter.fromJson(reader)
                2 -> stringAdapter2 = this.nullableStringAdapter.fromJson(reader)
                3 -> nullableFeatureImageURLAdapter = this.nullableFeatureImageURLAdapter.fromJson(reader)
                4 -> stringAdapter3 = this.nullableStringAdapter.fromJson(reader)
                5 -> nullableSpecialAdapter = this.nullableSpecialAdapter.fromJson(reader)
                6 -> stringAdapter4 = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Name and value must both be consumed, or the reader would sit inside the
                    // unknown pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (stringAdapter == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        // "style" is the third constructor argument and "subheading" the last, matching the
        // options indices.
        return FeatureSpecial(stringAdapter, stringAdapter1, stringAdapter2, nullableFeatureImageURLAdapter, stringAdapter3, nullableSpecialAdapter, stringAdapter4)
    }

    /**
     * All seven keys are written, nulls included. Dropping null pairs is left to the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: FeatureSpecial?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("style")
        nullableStringAdapter.toJson(writer, value.style)
        writer.name("image_url")
        nullableFeatureImageURLAdapter.toJson(writer, value.imageUrl)
        writer.name("call_to_action")
        nullableStringAdapter.toJson(writer, value.callToAction)
        writer.name("doc")
        nullableSpecialAdapter.toJson(writer, value.doc)
        writer.name("subheading")
        nullableStringAdapter.toJson(writer, value.subheading)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 36 is exact: 21 + 14 for "FeatureSpecial" + 1.
        return buildString(36) { append("GeneratedJsonAdapter(").append("FeatureSpecial").append(')') }
    }
}
