/*
 * A PlaylistItem with only optional id and type; it is also the adapter's fallback.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListEmptyItem(
    val id: String? = null,
    val type: String? = null,
) : PlaylistItem()
