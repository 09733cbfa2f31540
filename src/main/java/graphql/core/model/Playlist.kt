/*
 * Models a playlist decoded by Moshi, with its items, sponsor logo and two playback flags read
 * from the directPlay and continuouslyPlay keys.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing or null id makes decoding fail.
 */
@JsonClass(generateAdapter = true)
data class Playlist(
    val id: String,
    val title: String?,
    @Json(name = "displayTitle") val displayTitle: String?,
    val programType: String?,
    val programId: String?,
    val items: List<PlaylistItem>?,
    val subtitle: String? = null,
    val sponsorLogo: SponsorLogo? = null,
    val slug: String? = null,

    @Json(name = "directPlay") val isDirectPlayEnabled: Boolean?,
    @Json(name = "continuouslyPlay") val isContinuouslyPlayEnabled: Boolean?

)
