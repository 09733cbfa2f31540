/*
 * A ListMap variant wrapping one nullable Playlist as season preview.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListMapSeasonPreview(
    val doc: Playlist?
) : ListMap()
