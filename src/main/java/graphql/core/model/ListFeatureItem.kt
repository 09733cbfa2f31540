/*
 * A PlaylistItem carrying an optional Feature in doc, with optional id and type.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListFeatureItem(
    val id: String? = null,
    val type: String? = null,
    val doc: Feature? = null,
) : PlaylistItem()
