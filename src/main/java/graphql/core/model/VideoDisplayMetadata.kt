/*
 * Holds five optional display strings; durationSkipSecs is a string, not a number.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoDisplayMetadata(
    val seasonEpisode: String? = null,
    val durationSkipSecs: String? = null,
    val originalAirDateMsg: String? = null,
    val callToAction: String? = null,
    val detailedDesc: String? = null,
)
