/*
 * Holds optional title and display title; the JSON key list, not items, fills items of
 * PlaylistItem.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationDoc(
    val title: String? = null,
    @Json(name = "display_title") val displayTitle: String? = null,
    @Json(name = "list") val items: List<PlaylistItem>? = null,
)
