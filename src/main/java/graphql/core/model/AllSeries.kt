/*
 * Wraps the allSeries list from JSON, which stays null when the key is absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllSeries(
    val allSeries: List<Series>? = null,
)
