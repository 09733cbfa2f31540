/*
 * Carries a playlist's core fields and maps directPlay and continuouslyPlay to Boolean flags; a
 * missing id fails decoding.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistData(
    val id: String,
    @Json(name = "displayTitle") val displayTitle: String?,
    val sponsorLogo: SponsorLogo?,
    val slug: String?,
    val items: List<PlaylistItem>?,
    @Json(name = "directPlay") val isDirectPlayEnabled: Boolean?,
    @Json(name = "continuouslyPlay") val isContinuouslyPlayEnabled: Boolean?
)
