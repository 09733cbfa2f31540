/*
 * Reads and writes InsightsVariationsHandler as a JSON object with one key, insightsVariations,
 * passing its value to Moshi's adapter for InsightsVariations. A missing insightsVariations leaves
 * the field null rather than raising an error, and any other keys are skipped. toJson always names
 * that one key, whatever the value.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class InsightsVariationsHandlerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsightsVariationsHandler>() {
    private val options = JsonReader.Options.of(
        "insightsVariations",
    )
    private val nullableInsightsVariationsAdapter =
        moshi.adapter<InsightsVariations?>(
            InsightsVariations::class.java,
            emptySet(),
            "insightsVariations"
        )

    /**
     * Nothing here is required, so an empty object {} yields
     * InsightsVariationsHandler(insightsVariations = null) with no exception.
     */
    override fun fromJson(reader: JsonReader): InsightsVariationsHandler {
        reader.beginObject()
        var insightsVariations: InsightsVariations? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors inside the nested object, such as a missing display_title, come from the
                // InsightsVariations adapter and propagate out of this call.
                0 -> insightsVariations = nullableInsightsVariationsAdapter.fromJson(
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InsightsVariationsHandler(
            insightsVariations = insightsVariations
        )
    }

    override fun toJson(writer: JsonWriter, value_: InsightsVariationsHandler?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("insightsVariations")
        nullableInsightsVariationsAdapter.toJson(
            writer,
            value_.insightsVariations
        )
        writer.endObject()
    }

    /**
     * 47 = 21 + 25 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("InsightsVariationsHandler").append(')')
    }
}
