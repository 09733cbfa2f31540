/*
 * Response holding a nullable data field, serialized by a generated Moshi adapter.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsightsRecommendationResponse(
    val data: InsightsRecommendationHandler?,
)
