/*
 * A PlaylistItem carrying an optional Special in doc, with optional id and type.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListSpecialItem(
    val id: String? = null,
    val type: String? = null,
    val doc: Special? = null,
) : PlaylistItem()
