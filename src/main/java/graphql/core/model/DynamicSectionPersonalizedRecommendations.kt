/*
 * A ScreenItem of PlaylistItem entries with an optional custom title; the JSON key orderedList
 * fills isOrderedList, which defaults to null.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicSectionPersonalizedRecommendations(
    val customTitle: String?,
    val items: List<PlaylistItem>?,
    @Json(name = "orderedList") val isOrderedList: Boolean? = null
) : ScreenItem()
