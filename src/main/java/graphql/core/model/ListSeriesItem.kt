/*
 * A PlaylistItem carrying an optional Series in doc, with optional id and type.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListSeriesItem(
    val id: String? = null,
    val type: String? = null,
    val doc: Series? = null,
) : PlaylistItem()
