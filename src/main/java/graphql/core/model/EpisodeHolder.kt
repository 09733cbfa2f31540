/*
 * Wraps an optional Episode under the JSON key episode.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeHolder(
    val episode: Episode? = null,
)
