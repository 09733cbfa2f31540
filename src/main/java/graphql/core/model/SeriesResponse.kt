/*
 * Moshi-decodable wrapper whose only field is a possibly null Series.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeriesResponse(
        val series: Series?
)
