/*
 * Moshi-decodable holder whose only field is a possibly null Video.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeriesWithRunPattern(
        val video: Video?
)
