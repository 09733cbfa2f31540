/*
 * Wraps an optional Series under the JSON key series.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeriesHolder(
    val series: Series? = null,
)
