/*
 * A ScreenItem whose JSON key insightId fills id; id, title and items all default to null.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsightsScreenItem(
    @Json(name = "insightId") val id: String? = null,
    val title: String? = null,
    val items: List<PlaylistItem>? = null,
) : ScreenItem()
