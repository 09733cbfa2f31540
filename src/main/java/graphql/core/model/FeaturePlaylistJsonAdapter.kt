/*
 * Converts FeaturePlaylist to and from a JSON object with six optional keys, using Moshi's
 * streaming reader and writer. The string, FeatureImageURL and FeaturePlaylistDoc adapters are
 * fetched from Moshi once, when this adapter is built, and both directions use them. fromJson
 * matches each key to its options index, keeps the value in a local and builds the object only
 * after the closing brace. toJson writes the same six keys in options order. Some JSON names
 * differ from the property names: "featureImage" is imageUrl and "labelText" is label.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [FeaturePlaylist]
 */
class FeaturePlaylistJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturePlaylist>() {

    /**
     * selectName returns the key's position in this list, from 0 for "subheading" to 5 for "doc",
     * or -1 for any other key. The when branches in fromJson use these numbers directly, so adding
     * or reordering a name means changing those branches too.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("subheading", "featureImage", "callToAction",
                    "callToActionOverrideLong", "labelText", "doc")

    /**
     * One instance serves subheading, callToAction, callToActionOverrideLong and labelText. The
     * third argument is only the label Moshi uses in lookup error messages, not a JSON key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "subheading")

    private val nullableFeatureImageURLAdapter: JsonAdapter<FeatureImageURL?> = moshi.adapter(FeatureImageURL::class.java,
            emptySet(), "imageUrl")

    private val nullableFeaturePlaylistDocAdapter: JsonAdapter<FeaturePlaylistDoc?> = moshi.adapter(FeaturePlaylistDoc::class.java,
            emptySet(), "doc")

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. Unknown keys
     * are ignored, and any absent key decodes as null.
     */
    override fun fromJson(reader: JsonReader): FeaturePlaylist {
        var stringAdapter: String? = null
        var nullableFeatureImageURLAdapter: FeatureImageURL? = null
        var stringAdapter1: String? = null
        var stringAdapter2: String? = null
        var stringAdapter3: String? = null
        var nullableFeaturePlaylistDocAdapter: FeaturePlaylistDoc? = null

        // beginObject throws if the next token is not an object, and that includes a JSON null. A
        // null payload therefore needs this adapter wrapped in nullSafe().
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> stringAdapter = this.nullableStringAdapter.fromJson(reader)
                1 -> nullableFeatureImageURLAdapter = this.nullableFeatureImageURLAdapter.fromJson(reader)
                2 -> stringAdapter1 = this.nullableStringAdapter.fromJson(reader)
                3 -> stringAdapter2 = this.nullableStringAdapter.fromJson(reader)
                4 -> stringAdapter3 = this.nullableStringAdapter.fromJson(reader)
                5 -> nullableFeaturePlaylistDocAdapter = this.nullableFeaturePlaylistDocAdapter.fromJson(reader)
                -1 -> {
                    // For {"doc": {}, "extra": 1}, "extra" gives -1. The name has to be skipped
                    // before the value, because otherwise the reader would still be positioned at
                    // the name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace once hasNext has turned false, so the reader moves past this
        // object to the rest of the enclosing document.
        reader.endObject()
        // Arguments are positional and follow the options order, so "labelText" becomes the fifth
        // argument, read back as value.label.
        return FeaturePlaylist(stringAdapter, nullableFeatureImageURLAdapter, stringAdapter1, stringAdapter2, stringAdapter3, nullableFeaturePlaylistDocAdapter)
    }

    /**
     * Emits every key even when its property is null. Whether those null pairs appear in the
     * output is up to the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value: FeaturePlaylist?) {
        // A null object cannot reach the body. nullSafe() writes JSON null for it before this
        // method is called.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subheading")
        nullableStringAdapter.toJson(writer, value.subheading)
        writer.name("featureImage")
        nullableFeatureImageURLAdapter.toJson(writer, value.imageUrl)
        writer.name("callToAction")
        nullableStringAdapter.toJson(writer, value.callToAction)
        writer.name("callToActionOverrideLong")
        nullableStringAdapter.toJson(writer, value.callToActionOverrideLong)
        writer.name("labelText")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("doc")
        nullableFeaturePlaylistDocAdapter.toJson(writer, value.doc)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 37 is the exact length: 21 characters for "GeneratedJsonAdapter(", 15 for
        // "FeaturePlaylist" and 1 for the closing parenthesis.
        return buildString(37) { append("GeneratedJsonAdapter(").append("FeaturePlaylist").append(')') }
    }
}
