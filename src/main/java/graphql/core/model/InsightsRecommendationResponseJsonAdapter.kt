/*
 * Reads and writes InsightsRecommendationResponse as a JSON object with a single data key, handing
 * the nested value to Moshi's adapter for InsightsRecommendationHandler. No key is required, so an
 * empty object yields a response with data null, and any other keys are skipped. toJson emits only
 * the data key.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class InsightsRecommendationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsightsRecommendationResponse>() {
    private val options = JsonReader.Options.of(
        "data",
    )
    private val nullableInsightsRecommendationHandlerAdapter =
        moshi.adapter<InsightsRecommendationHandler?>(
            InsightsRecommendationHandler::class.java,
            emptySet(),
            "data"
        )

    override fun fromJson(reader: JsonReader): InsightsRecommendationResponse {
        reader.beginObject()
        // Stays null unless a data key is read, which is what an absent key produces in the
        // result.
        var data: InsightsRecommendationHandler? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If data appears more than once, the last occurrence wins because each match
                // reassigns the local.
                0 -> data = nullableInsightsRecommendationHandlerAdapter.fromJson(
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must come after the loop so the reader is positioned past this object for
        // whatever encloses it.
        reader.endObject()
        return InsightsRecommendationResponse(
            data = data
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InsightsRecommendationResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableInsightsRecommendationHandlerAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 52 = 21 for the prefix + 30 for the class name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("InsightsRecommendationResponse").append(')')
    }
}
