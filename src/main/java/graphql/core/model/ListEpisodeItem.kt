/*
 * A PlaylistItem carrying an optional Episode in doc, with optional id and type.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListEpisodeItem(
    val id: String? = null,
    val type: String? = null,
    val doc: Episode? = null,
) : PlaylistItem()
