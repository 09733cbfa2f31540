/*
 * Has the same shape as InsightsYouMayAlsoLikeByTypeRecs and is parsed from the same key.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsightsYouMayAlsoLikeByTypeResponse(
    val insightsYouMayAlsoLikeByTypeRecs: InsightsYouMayAlsoLike?
)
