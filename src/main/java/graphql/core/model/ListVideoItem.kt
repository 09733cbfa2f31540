/*
 * A PlaylistItem carrying an optional Video in doc, with optional id and type.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListVideoItem(
    val id: String? = null,
    val type: String? = null,
    val doc: Video? = null,
) : PlaylistItem()
