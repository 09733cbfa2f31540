/*
 * Response holding nullable data, serialized by a generated Moshi adapter.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsightsVariationsResponse(
    val data: InsightsVariationsHandler?
)
