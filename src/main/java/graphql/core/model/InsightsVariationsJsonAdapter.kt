/*
 * Converts InsightsVariations to and from a JSON object keyed title, display_title and variant,
 * with a Moshi adapter per property created once in the constructor. fromJson accepts keys in any
 * order, skips unknown ones and builds the value after endObject, requiring only display_title;
 * title and variant fall back to null. toJson writes the same three JSON names in that order.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class InsightsVariationsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsightsVariations>() {
    private val options = JsonReader.Options.of(
        "title",
        "display_title",
        "variant",
    )
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "title"
    )
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "displayTitle"
    )
    /**
     * Variant values are parsed by whatever adapter Moshi supplies for that type; this class does
     * not inspect them.
     */
    private val nullableVariantAdapter = moshi.adapter<Variant?>(
        Variant::class.java,
        emptySet(),
        "variant"
    )

    override fun fromJson(reader: JsonReader): InsightsVariations {
        reader.beginObject()
        var title: String? = null
        var displayTitle: String? = null
        var variant: Variant? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                // A JSON null for display_title throws here via unexpectedNull; omitting the key
                // instead throws missingProperty below.
                1 -> displayTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "displayTitle",
                        "display_title",
                        reader
                    )
                2 -> variant = nullableVariantAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title":"Hi","display_title":"Top"} gives title "Hi", displayTitle "Top" and
        // variant null.
        return InsightsVariations(
            title = title,
            displayTitle = displayTitle ?: throw Util.missingProperty(
                "displayTitle",
                "display_title",
                reader
            ),
            variant = variant
        )
    }

    override fun toJson(writer: JsonWriter, value_: InsightsVariations?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("display_title")
        stringAdapter.toJson(writer, value_.displayTitle)
        writer.name("variant")
        nullableVariantAdapter.toJson(writer, value_.variant)
        writer.endObject()
    }

    /**
     * 40 = 21 + 18 + 1 characters, the exact length of the result.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("InsightsVariations").append(')')
    }
}
