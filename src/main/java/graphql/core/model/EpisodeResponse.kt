/*
 * Wraps a possibly null episode as a Moshi-parsed response body.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeResponse(
    val episode: Episode?
)
