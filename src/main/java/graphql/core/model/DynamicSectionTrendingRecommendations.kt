/*
 * Models a trending-recommendations screen section with the same fields as the popular one.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter, and nullable fields missing from the JSON decode as null.
 */
@JsonClass(generateAdapter = true)
data class DynamicSectionTrendingRecommendations(
    val customTitle: String?,
    val items: List<PlaylistItem>?,
    @Json(name = "orderedList") val isOrderedList: Boolean?
) : ScreenItem()
