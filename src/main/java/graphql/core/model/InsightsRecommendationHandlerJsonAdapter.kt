/*
 * Reads and writes InsightsRecommendationHandler with Moshi, translating between the JSON key
 * insightsYouMayAlsoLikeByTypeRecs and the insightsRecommendation property. The nested object goes
 * to the adapter Moshi supplies for InsightsRecommendation, and no key is required.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

/**
 * ktlint-disable
 */
internal class InsightsRecommendationHandlerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InsightsRecommendationHandler>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("insightsYouMayAlsoLikeByTypeRecs")

  private val nullableInsightsRecommendationAdapter: JsonAdapter<InsightsRecommendation?> =
      moshi.adapter(InsightsRecommendation::class.java, emptySet(), "insightsRecommendation")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): InsightsRecommendationHandler {
    // If the key is absent, the handler is built with a null recommendation; unknown keys are
    // skipped.
    var insightsRecommendation: InsightsRecommendation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> insightsRecommendation = nullableInsightsRecommendationAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return InsightsRecommendationHandler(
        insightsRecommendation = insightsRecommendation)
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: InsightsRecommendationHandler?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("insightsYouMayAlsoLikeByTypeRecs")
    nullableInsightsRecommendationAdapter.toJson(writer, value_.insightsRecommendation)
    writer.endObject()
  }

  /**
   * 51 is 21 for the prefix, 29 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("InsightsRecommendationHandler").append(')') }
}
