/*
 * Holds a required id with an optional LocationList, null when absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationListItem(
    val id: String,
    val lists: LocationList? = null,
)
