/*
 * Serializes FeatureSeries to and from a JSON object with seven optional keys, using Moshi's
 * streaming reader and writer. "image" and "mobileImage" share one FeatureImageURL adapter, four
 * keys share one string adapter, and "doc" uses a Series adapter. All three adapters are obtained
 * from Moshi once, at construction. fromJson stores each value in a local chosen by options index
 * and builds the object after the closing brace. toJson writes the keys back in the order the
 * options list them.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [FeatureSeries]
 */
class FeatureSeriesJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureSeries>() {

    /**
     * selectName indices follow this list. Here "subheading" is index 6, after "doc", and both the
     * when branches and the constructor call rely on that order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("image", "mobileImage", "callToAction",
                    "callToActionOverrideLong", "description", "doc", "subheading")

    /**
     * Reused for callToAction, callToActionOverrideLong, description and subheading.
     * "callToAction" is only the label shown in lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "callToAction")

    /**
     * Both image keys go through this one instance, so anything that changes how FeatureImageURL
     * is read affects imageUrl and mobileImageUrl alike.
     */
    private val nullableFeatureImageURLAdapter: JsonAdapter<FeatureImageURL?> = moshi.adapter(FeatureImageURL::class.java,
            emptySet(), "imageUrl")

    private val nullableSeriesAdapter: JsonAdapter<Series?> = moshi.adapter(Series::class.java,
            emptySet(), "doc")

    /**
     * No key is required, and an absent one leaves its field null. Unknown keys are skipped, and a
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): FeatureSeries {
        // Locals follow options order. This one is index 0 ("image"), the next is index 1
        // ("mobileImage"), and stringAdapter3 is index 6 ("subheading").
        var nullableFeatureImageURLAdapter: FeatureImageURL? = null
        var nullableFeatureImageURLAdapter1: FeatureImageURL? = null
        var stringAdapter: String? = null
        var stringAdapter1: String? = null
        var stringAdapter2: String? = null
        var nullableSeriesAdapter: Series? = null
        var stringAdapter3: String? = null

        // beginObject throws on any token other than an object, including JSON null, which is
        // handled only when the adapter is wrapped in nullSafe().
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> nullableFeatureImageURLAdapter = this.nullableFeatureImageURLAdapter.fromJson(reader)
                1 -> nullableFeatureImageURLAdapter1 = this.nullableFeatureImageURLAdapter.fromJson(reader)
                2 -> stringAdapter = this.nullableStringAdapter.fromJson(reader)
                3 -> stringAdapter1 = this.nullableStringAdapter.fromJson(reader)
                4 -> stringAdapter2 = this.nullableStringAdapter.fromJson(reader)
                5 -> nullableSeriesAdapter = this.nullableSeriesAdapter.fromJson(reader)
                6 -> stringAdapter3 = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // For {"image": {}, "heading": "x"}, "heading" gives -1. Its name is skipped
                    // first, then its value, which keeps the reader aligned for the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace after hasNext turns false, so the reader moves on past this
        // object.
        reader.endObject()
        // Positional arguments in options order, with subheading last, not first as in
        // FeaturePlaylist.
        return FeatureSeries(nullableFeatureImageURLAdapter, nullableFeatureImageURLAdapter1, stringAdapter, stringAdapter1, stringAdapter2, nullableSeriesAdapter, stringAdapter3)
    }

    /**
     * Emits all seven keys, nulls included, with "subheading" last. These are the same names
     * fromJson matches, so the output uses keys fromJson recognizes.
     */
    override fun toJson(writer: JsonWriter, value: FeatureSeries?) {
        // nullSafe() writes JSON null before this method is reached. Without it, a null object
        // ends here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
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
        nullableSeriesAdapter.toJson(writer, value.doc)
        writer.name("subheading")
        nullableStringAdapter.toJson(writer, value.subheading)
        writer.endObject()
    }

    override fun toString(): String {
        // 35 is the exact length: 21 for the prefix, 13 for "FeatureSeries" and 1 for ")".
        return buildString(35) { append("GeneratedJsonAdapter(").append("FeatureSeries").append(')') }
    }
}
