/*
 * Holds seven optional Int counts of episodes and seasons, each null when its key is absent from
 * JSON.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoCountSummary(
    val episodes: Int? = null,
    val episodesFrontWall: Int? = null,
    val seasonsBehindWall: Int? = null,
    val seasonsFrontWall: Int? = null,
    val episodesUnsuppressWeb: Int? = null,
    val episodesUnsuppressWA: Int? = null,
    val episodesBehindWall: Int? = null,
)
