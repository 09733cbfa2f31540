/*
 * Converts between a flat JSON object with url, switch and enableDAI keys and a VendorLiveTv
 * value. fromJson matches each key against the options table and reads it with the String or
 * Boolean adapter. It skips unknown keys and builds the value at the end. toJson writes the three
 * keys back in the same order.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ``` kotlin
 * class VendorLiveTvJsonAdapter(moshi: Moshi) : JsonAdapter<VendorLiveTv>()
 * ```
 */
class VendorLiveTvJsonAdapter(moshi: Moshi) : JsonAdapter<VendorLiveTv>() {
    /**
     * Index 0 is url, index 1 is switch and index 2 is enableDAI, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url",
        "switch",
        "enableDAI"
    )

    /**
     * One String adapter serves both string fields, and every field is optional.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url"
    )

    /**
     * Boolean::class.javaObjectType asks for the boxed Boolean type, so that a missing or null
     * enableDAI can be held as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "enableDAI"
    )

    override fun fromJson(reader: JsonReader): VendorLiveTv {
        var url: String? = null
        var switch: String? = null
        var enableDAI: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null or an absent key leaves the field null.
                0 -> url = stringAdapter.fromJson(reader)
                1 -> switch = stringAdapter.fromJson(reader)
                2 -> enableDAI = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Together the two skips discard an unknown key and its whole value, so new
                    // keys in the input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VendorLiveTv(
            url = url,
            switch = switch,
            enableDAI = enableDAI
        )
    }

    /**
     * All three keys are named on every write, even when their values are null, and a null
     * VendorLiveTv itself is refused.
     */
    override fun toJson(writer: JsonWriter, value_: VendorLiveTv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("switch")
        stringAdapter.toJson(writer, value_.switch)
        writer.name("enableDAI")
        nullableBooleanAdapter.toJson(writer, value_.enableDAI)
        writer.endObject()
    }

    /**
     * The capacity 34 is 21 for "GeneratedJsonAdapter(", 12 for "VendorLiveTv" and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("VendorLiveTv")
        append(')')
    }
}
