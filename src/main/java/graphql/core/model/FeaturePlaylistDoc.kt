/*
 * An all-optional document; display_title fills displayTitle, and items may contain null
 * PlaylistItem entries.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturePlaylistDoc(
    @Json(name = "display_title") val displayTitle: String? = null,
    val slug: String? = null,
    val items: List<PlaylistItem?>? = null,
)
