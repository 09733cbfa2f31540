/*
 * A PlaylistItem carrying an optional Movie in doc, with optional id and type.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListMovieItem(
    val id: String? = null,
    val type: String? = null,
    val doc: Movie? = null,
) : PlaylistItem()
