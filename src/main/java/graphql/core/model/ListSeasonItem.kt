/*
 * A playlist entry holding an id, a type string and an optional Season.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListSeasonItem(
    val id: String?,
    val type: String?,
    val doc: Season?
) : PlaylistItem()
