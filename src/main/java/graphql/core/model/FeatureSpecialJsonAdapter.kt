package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [FeatureSpecial]
 */
class FeatureSpecialJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureSpecial>() {

    /**
     * The when branches use these positions: "style" is 0, "doc" is 6 and "subheading" is 7. Any
     * reorder must be mirrored in fromJson and in the constructor argument order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("style", "featureImage", "mobileImage", "callToAction",
                    "callToActionOverrideLong", "description", "doc", "subheading")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "style")

    private val nullableFeatureImageURLAdapter: JsonAdapter<FeatureImageURL?> = moshi.adapter(FeatureImageURL::class.java,
            emptySet(), "imageUrl")

    private val nullableSpecialAdapter: JsonAdapter<Special?> = moshi.adapter(Special::class.java,
            emptySet(), "doc")

    /**
     * Keys may come in any order, and a duplicate overwrites the earlier value. Unknown keys are
     * skipped. No key is mandatory, and an absent one leaves its field null.
     */
    override fun fromJson(reader: JsonReader): FeatureSpecial {
        var stringAdapter: String? = null
        var nullableFeatureImageURLAdapter: FeatureImageURL? = null
        var nullableFeatureImageURLAdapter1: FeatureImageURL? = null
        var stringAdapter1: String? = null
        var stringAdapter2: String? = null
        var stringAdapter3: String? = null
        var nullableSpecialAdapter: Special? = null
        var stringAdapter4: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> stringAdapter = this.nullableStringAdapter.fromJson(reader)
                1 -> nullableFeatureImageURLAdapter = this.nullableFeatureImageURLAdapter.fromJson(reader)
                2 -> nullableFeatureImageURLAdapter1 = this.nullableFeatureImageURLAdapter.fromJson(reader)
                3 -> stringAdapter1 = this.nullableStringAdapter.fromJson(reader)
                4 -> stringAdapter2 = this.nullableStringAdapter.fromJson(reader)
                5 -> stringAdapter3 = this.nullableStringAdapter.fromJson(reader)
                6 -> nullableSpecialAdapter = this.nullableSpecialAdapter.fromJson(reader)
                7 -> stringAdapter4 = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Name and value must both be consumed, or the reader would sit inside the
                    // unknown pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // "style" is the first constructor argument and "subheading" the last, matching the
        // options indices.
        return FeatureSpecial(stringAdapter, nullableFeatureImageURLAdapter, nullableFeatureImageURLAdapter1, stringAdapter1, stringAdapter2, stringAdapter3, nullableSpecialAdapter, stringAdapter4)
    }

    /**
     * All eight keys are written, nulls included. Dropping null pairs is left to the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: FeatureSpecial?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("style")
        nullableStringAdapter.toJson(writer, value.style)
        writer.name("featureImage")
        nullableFeatureImageURLAdapter.toJson(writer, value.imageUrl)
        writer.name("mobileImage")
        nullableFeatureImageURLAdapter.toJson(writer, value.mobileImageUrl)
        writer.name("callToAction")
        nullableStringAdapter.toJson(writer, value.callToAction)
        writer.name("callToActionOverrideLong")
        nullableStringAdapter.toJson(writer, value.callToActionOverrideLong)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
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
