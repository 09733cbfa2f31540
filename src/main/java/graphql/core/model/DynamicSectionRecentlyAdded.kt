/*
 * Models a recently-added screen section that lists programs, decoded from JSON.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys customTitle and orderedList fill title and isOrderedList.
 */
@JsonClass(generateAdapter = true)
data class DynamicSectionRecentlyAdded(
    @Json(name = "customTitle") val title: String?,
    val items: List<Program>?,
    @Json(name = "orderedList") val isOrderedList: Boolean?
) : ScreenItem()
