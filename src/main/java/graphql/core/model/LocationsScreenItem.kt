/*
 * A ScreenItem whose required id comes from the JSON key locationId; title, slug and location
 * default to null.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationsScreenItem(
    @Json(name = "locationId") val id: String,
    val title: String? = null,
    val slug: String? = null,
    val location: LocationListItem? = null,
) : ScreenItem()
