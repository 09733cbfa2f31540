/*
 * A ListMap variant wrapping one nullable Playlist as series preview.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListMapSeriesPreview(val doc: Playlist?) : ListMap()
