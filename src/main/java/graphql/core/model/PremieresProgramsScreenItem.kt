/*
 * A screen item listing programs, with orderedList mapped to a Boolean that may be null.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PremieresProgramsScreenItem(
    val items: List<Program>?,
    @Json(name = "orderedList") val isOrderedList: Boolean?
) : ScreenItem()
