/*
 * Holds optional content type and id strings beside an optional polymorphic PlaylistItem.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyListItem(
    val contentType: String? = null,
    val contentId: String? = null,
    val item: PlaylistItem? = null,
)
