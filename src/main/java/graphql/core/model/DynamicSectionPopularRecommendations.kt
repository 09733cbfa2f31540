/*
 * Models a popular-recommendations screen section with an optional title, playlist items and an
 * ordered-list flag.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key orderedList fills isOrderedList.
 */
@JsonClass(generateAdapter = true)
data class DynamicSectionPopularRecommendations(
    val customTitle: String?,
    val items: List<PlaylistItem>?,
    @Json(name = "orderedList") val isOrderedList: Boolean?
) : ScreenItem()
