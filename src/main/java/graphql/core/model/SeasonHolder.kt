/*
 * Wraps an optional Season under the JSON key season.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeasonHolder(
    val season: Season? = null,
)
