/*
 * Holds optional logline, episodeCount and callToAction strings; episodeCount arrives as text.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeriesDisplayMetadata(
    val logline: String? = null,
    val episodeCount: String? = null,
    val callToAction: String? = null,
)
