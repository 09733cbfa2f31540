/*
 * Wraps an optional InsightsRecommendation read from the JSON key
 * insightsYouMayAlsoLikeByTypeRecs.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsightsRecommendationHandler(
  @Json(name = "insightsYouMayAlsoLikeByTypeRecs")
  val insightsRecommendation: InsightsRecommendation?
)
