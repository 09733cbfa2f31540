/*
 * Holds an optional InsightsVariations value, serialized by a generated Moshi adapter.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsightsVariationsHandler(
    val insightsVariations: InsightsVariations?
)
