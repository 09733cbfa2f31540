package graphql.core.model

import com.squareup.moshi.JsonClass

/**
 * List of all series.
 */
@JsonClass(generateAdapter = true)
data class AllSeriesResponse(val allSeries: List<Series>?)
