/*
 * Wraps an optional InsightsYouMayAlsoLike read from the key insightsYouMayAlsoLike.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsightsYouMayAlsoLikeRecs(
    val insightsYouMayAlsoLike: InsightsYouMayAlsoLike?
)
