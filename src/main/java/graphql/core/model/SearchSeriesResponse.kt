/*
 * Wraps the series search result list, which may be null, decoded through a Moshi-generated JSON
 * adapter.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)data class SearchSeriesResponse(
	val searchSeries: List<Series>?)
