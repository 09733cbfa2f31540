/*
 * Reads and writes FeatureVideo as a JSON object with five optional keys, using Moshi's streaming
 * API. The FeatureImageURL, String and Video adapters come from Moshi once, at construction, and
 * both directions use them. fromJson records each value by its options index and calls the
 * constructor after the closing brace. toJson writes the five keys back in options order, null
 * values included. The key "featureImage" maps to imageUrl and "mobileImage" maps to
 * mobileImageUrl.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [FeatureVideo]
 */
class FeatureVideoJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureVideo>() {

    /**
     * The when branches in fromJson use these indices. A key added here without a matching branch
     * would leave its value unread, and the next selectName would then start at that value.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("featureImage", "mobileImage",
                    "callToAction", "callToActionOverrideLong", "doc")

    /**
     * Shared by callToAction and callToActionOverrideLong. "callToAction" is only the label shown
     * in lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "callToAction")

    /**
     * One instance reads both image keys, so both fields always decode the same way.
     */
    private val nullableFeatureImageURLAdapter: JsonAdapter<FeatureImageURL?> = moshi.adapter(FeatureImageURL::class.java,
            emptySet(), "imageUrl")

    /**
     * Reads and writes the nested object stored under "doc".
     */
    private val nullableVideoAdapter: JsonAdapter<Video?> = moshi.adapter(Video::class.java,
            emptySet(), "doc")

    /**
     * No key is required, and an absent one leaves its field null. Unknown keys are skipped, and
     * repeated keys keep their last value.
     */
    override fun fromJson(reader: JsonReader): FeatureVideo {
        var nullableFeatureImageURLAdapter: FeatureImageURL? = null
        var nullableFeatureImageURLAdapter1: FeatureImageURL? = null
        var stringAdapter: String? = null
        var stringAdapter1: String? = null
        var nullableVideoAdapter: Video? = null

        // beginObject throws unless the next token is an object, so JSON null needs nullSafe()
        // around this adapter.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> nullableFeatureImageURLAdapter = this.nullableFeatureImageURLAdapter.fromJson(reader)
                1 -> nullableFeatureImageURLAdapter1 = this.nullableFeatureImageURLAdapter.fromJson(reader)
                2 -> stringAdapter = this.nullableStringAdapter.fromJson(reader)
                3 -> stringAdapter1 = this.nullableStringAdapter.fromJson(reader)
                4 -> nullableVideoAdapter = this.nullableVideoAdapter.fromJson(reader)
                -1 -> {
                    // For {"doc": {}, "poster": "x"}, "poster" gives -1. Its name is skipped first
                    // and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace once hasNext is false.
        reader.endObject()
        // Arguments follow the options order: imageUrl, mobileImageUrl, callToAction,
        // callToActionOverrideLong, doc.
        return FeatureVideo(nullableFeatureImageURLAdapter, nullableFeatureImageURLAdapter1, stringAdapter, stringAdapter1, nullableVideoAdapter)
    }

    /**
     * All five keys are written even when null, and whether null pairs appear depends on the
     * writer.
     */
    override fun toJson(writer: JsonWriter, value: FeatureVideo?) {
        // nullSafe() handles a null object before this method is called. Otherwise the object is
        // rejected here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("featureImage")
        nullableFeatureImageURLAdapter.toJson(writer, value.imageUrl)
        writer.name("mobileImage")
        nullableFeatureImageURLAdapter.toJson(writer, value.mobileImageUrl)
        writer.name("callToAction")
        nullableStringAdapter.toJson(writer, value.callToAction)
        writer.name("callToActionOverrideLong")
        nullableStringAdapter.toJson(writer, value.callToActionOverrideLong)
        writer.name("doc")
        nullableVideoAdapter.toJson(writer, value.doc)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 is the exact length: 21 for the prefix, 12 for "FeatureVideo" and 1 for ")".
        return buildString(34) { append("GeneratedJsonAdapter(").append("FeatureVideo").append(')') }
    }
}
