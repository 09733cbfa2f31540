/*
 * Holds optional pubDateMsg, seasonEpisode and callToAction strings, each null when absent from
 * JSON.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeDisplayMetadata(
    val pubDateMsg: String? = null,
    val seasonEpisode: String? = null,
    val callToAction: String? = null,
)
