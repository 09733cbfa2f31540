/*
 * Has the same shape as InsightsYouMayAlsoLikeRecs and is parsed from the same key.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsightsYouMayAlsoLikeResponse(
    val insightsYouMayAlsoLike: InsightsYouMayAlsoLike?
)
