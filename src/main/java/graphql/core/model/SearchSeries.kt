/*
 * Wraps the searchSeries result list, null when the key is absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSeries(
    val searchSeries: List<Series>? = null,
)
